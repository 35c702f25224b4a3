// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format, ~A directives only.
package gnu.kawa.functions;

public class Format {
    /** The first argument is the format; each ~A in it is replaced by the next argument. */
    public static String formatToString(int column, Object... args) {
        String[] pieces = args[0].toString().split("~[Aa]", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[i]).append(pieces[i]);
        }
        return out.toString();
    }
}
