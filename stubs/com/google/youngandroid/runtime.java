// Stand-in for the screen runtime, a Kawa module, written from Screen1's calls: it finds
// components by name in the current form's environment, coerces values to the types that the
// blocks give, and calls the components' properties and methods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.Arrays;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    /** Boolean.FALSE in an installed app; a development companion sets it true. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod close$Mnapplication = new ModuleMethod(new runtime(), 1, "close-application", 0);

    @Override
    public void run() {
        setThisForm();
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method != close$Mnapplication) {
            return super.apply0(method);
        }
        ((Form) $Stthis$Mnform$St).finish();
        return Values.empty;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object[] coerced = coerceArgs(LList.list1(value), LList.list1(type), property);
        return Invoke.invoke.apply3(lookupComponent(component), property, coerced[0]);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Invoke.invoke.apply2(lookupComponent(component), property);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        Object[] coerced = coerceArgs(args, types, method);
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), method)).applyN(coerced);
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, LList.makeList(coerceArgs(args, types, name), 0));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    /** Creates a component at once in its container, binds it under its name and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertyThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (propertyThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertyThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    /** A symbol names a component of the current form, or the form itself; anything else is the component. */
    private static Object lookupComponent(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", component);
    }

    /** Coerces each argument to its type from the type list; one that cannot be is an error. */
    private static Object[] coerceArgs(Object args, Object types, Object operation) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        Object[] coerced = values.clone();
        for (int i = 0; i < typeNames.length; i++) {
            coerced[i] = coerce(values[i], typeNames[i].toString());
            if (coerced[i] == null) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + Arrays.toString(values), "Bad arguments to " + operation);
            }
        }
        return coerced;
    }

    /** The value as the type names it, or null where it cannot be. */
    private static Object coerce(Object value, String type) {
        switch (type) {
            case "text":
                return value.toString();
            case "boolean":
                return value instanceof Boolean ? value : null;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    String text = value.toString().trim();
                    return text.matches("-?\\d+") ? IntNum.make(Long.parseLong(text)) : DFloNum.make(Double.parseDouble(text));
                } catch (NumberFormatException notANumber) {
                    return null;
                }
            default:
                return value;
        }
    }
}
