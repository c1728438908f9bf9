// Stand-in for B4A's JavaObject: reflection by class name, method name and argument types.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    // "a.b.Outer.Inner" names the nested class a.b.Outer$Inner.
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    // The running activity for an activity module's BA, else the BA's context.
    public void InitializeContext(BA ba) {
        setObject(ba.getActivity() != null ? ba.getActivity() : ba.context);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Constructor<?> c = (Constructor<?>) find(classFor(className).getConstructors(), null, args);
        setObject(c.newInstance(args == null ? new Object[0] : args));
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Method m = (Method) find(type().getMethods(), name, args);
        m.setAccessible(true);
        return m.invoke(getObject() instanceof Class ? null : getObject(), args == null ? new Object[0] : args);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        Field f = type().getField(name);
        return f.get(getObject() instanceof Class ? null : getObject());
    }

    // A proxy of the interface whose every call raises <eventName>_event(method name, arguments) from this object.
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
        final Object sender = getObject();
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = classFor(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The proxy answers equals by identity and hashCode with the identity hash, and
            // toString gives the interface name; none of these raise the event.
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            ba.raiseEventFromUI(sender, event, method.getName(), args);
            return returnValue;
        });
    }

    /**
     * Returns the first candidate whose name matches (any name for constructors) and whose
     * parameter count and types fit. The order of getMethods and getConstructors is not specified,
     * so when two overloads both fit, which one is returned is not fixed.
     */
    private static Executable find(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
        int n = args == null ? 0 : args.length;
        for (Executable e : candidates) {
            if (name != null && !e.getName().equals(name) || e.getParameterCount() != n)
                continue;
            boolean fits = true;
            for (int i = 0; i < n && fits; i++)
                fits = fits(e.getParameterTypes()[i], args[i]);
            if (fits)
                return e;
        }
        throw new NoSuchMethodException(name == null ? "constructor" : name);
    }

    /**
     * A primitive parameter is checked against its wrapper class. An Integer 5 fits int, but for a
     * long parameter Long.isInstance(Integer) is false, so find skips that method even though
     * Method.invoke would widen the value.
     */
    private static boolean fits(Class<?> p, Object arg) {
        // A null argument fits any reference parameter and never a primitive one.
        if (arg == null)
            return !p.isPrimitive();
        if (p.isPrimitive())
            p = java.lang.invoke.MethodType.methodType(p).wrap().returnType();
        return p.isInstance(arg);
    }
}
