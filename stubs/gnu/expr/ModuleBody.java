// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module. Its ModuleMethods call back into
// applyN, which hands each call to apply0..apply4 by its number of arguments; a module overrides
// those for the selectors it handles, and the defaults here refuse the rest.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody implements Runnable {
    /** What a match method returns for a selector it does not handle. */
    static final int NO_MATCH = -1;

    @Override
    public void run() {
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw unhandled(method);
        }
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unhandled(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unhandled(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unhandled(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unhandled(method);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return NO_MATCH;
    }

    /** Puts back the consumer that a run replaced, then rethrows what the run threw. */
    public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
        context.consumer = saved;
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        if (thrown != null) {
            throw new RuntimeException(thrown);
        }
    }

    private static IllegalArgumentException unhandled(ModuleMethod method) {
        return new IllegalArgumentException("no case for selector " + method.selector + " of " + method);
    }
}
