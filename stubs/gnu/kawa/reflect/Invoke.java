// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make (a class, given by name, and constructor
// arguments to a new instance) and invoke (an object, a method name and arguments to the
// method's result). A number is passed as the int or float that a parameter takes, a string as String.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Tries constructors or public methods in the order reflection lists them, which Java leaves
 * unspecified, and takes the first that accepts, where Kawa picks the most specific one. Only int,
 * float and String parameters are converted, so a long or double parameter gets the boxed number
 * unchanged and the call fails.
 */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke(true);
    public static final Invoke invoke = new Invoke(false);

    private final boolean construct;

    private Invoke(boolean construct) {
        this.construct = construct;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int first = construct ? 1 : 2;
        Object[] values = Arrays.copyOfRange(args, first, args.length);
        Class<?> type = construct ? Class.forName(args[0].toString()) : args[0].getClass();
        Executable[] candidates = construct ? type.getConstructors() : type.getMethods();
        for (Executable candidate : candidates) {
            if ((construct || candidate.getName().equals(args[1].toString())) && accepts(candidate.getParameterTypes(), values)) {
                Object[] converted = convert(candidate.getParameterTypes(), values);
                try {
                    return construct ? ((Constructor<?>) candidate).newInstance(converted) : ((Method) candidate).invoke(args[0], converted);
                } catch (InvocationTargetException thrown) {
                    throw thrown.getCause();
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + (construct ? "" : "." + args[1]) + " for " + Arrays.toString(values));
    }

    private static boolean accepts(Class<?>[] parameters, Object[] values) {
        if (parameters.length != values.length) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            Class<?> parameter = parameters[i];
            boolean fits = parameter == boolean.class ? values[i] instanceof Boolean
                    : parameter.isPrimitive() ? values[i] instanceof Number
                    : parameter == String.class ? values[i] instanceof CharSequence
                    : values[i] == null || parameter.isInstance(values[i]);
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Class<?>[] parameters, Object[] values) {
        Object[] converted = values.clone();
        for (int i = 0; i < values.length; i++) {
            Class<?> parameter = parameters[i];
            if (parameter == String.class) {
                converted[i] = values[i].toString();
            } else if (parameter == int.class) {
                converted[i] = ((Number) values[i]).intValue();
            } else if (parameter == float.class) {
                converted[i] = ((Number) values[i]).floatValue();
            }
        }
        return converted;
    }
}
