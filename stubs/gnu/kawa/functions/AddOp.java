// Stand-in for Kawa's gnu.kawa.functions.AddOp: numeric +, exact while every argument is an
// exact integer.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

/**
 * Exact sums wrap at 64 bits here, unlike Kawa, whose integers never overflow.
 */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    @Override
    public Object applyN(Object[] args) {
        boolean exact = true;
        long exactSum = 0;
        double inexactSum = 0;
        for (Object arg : args) {
            Number number = (Number) arg;
            exact &= number instanceof IntNum;
            exactSum += number.longValue();
            inexactSum += number.doubleValue();
        }
        return exact ? IntNum.make(exactSum) : DFloNum.make(inexactSum);
    }
}
