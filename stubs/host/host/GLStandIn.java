// Stand-in for a device's OpenGL ES driver (not rebuilt): it draws nothing, and answers libGDX
// as a working driver would: fresh names from glCreate* and glGen*, compiled and linked shaders,
// 4096 for limits, "OpenGL ES 2.0" for the version, "" for other strings, 0 for the rest.
package host;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class GLStandIn implements InvocationHandler {
    private final AtomicInteger names = new AtomicInteger();

    public static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, new GLStandIn());
    }

    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, new GLStandIn());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "GLStandIn";
        }
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            int pname = (Integer) args[1];
            IntBuffer params = (IntBuffer) args[2];
            params.put(params.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        } else if (name.equals("glGetIntegerv")) {
            IntBuffer params = (IntBuffer) args[1];
            params.put(params.position(), 4096);
        }
        if (type == String.class) {
            return name.equals("glGetString") && (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "";
        }
        if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? names.incrementAndGet() : 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        return null;
    }
}
