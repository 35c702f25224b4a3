// Stand-in for Kawa's gnu.lists.PairWithPosition: a Pair made where a source file names it; this
// stand-in keeps the pair and not the position.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr);
    }
}
