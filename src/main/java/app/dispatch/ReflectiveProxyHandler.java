/*
 * Dispatches calls made on a dynamic proxy according to the kind chosen at construction. Kind 0
 * forwards each call to a held object by finding the same method again on the class named after
 * the method's declaring class; any other kind stores the called method on the delegate and
 * returns null.
 */
package app.dispatch;

import app.delegate.MultiTypeHolder;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
   public final int kind;
   public final Object delegate;

   public ReflectiveProxyHandler(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch(this.kind) {
         case 0:
            // Re-resolve the method through the holder's class loader and call it on the holder.
            MultiTypeHolder target = (MultiTypeHolder)this.delegate;
            ClassLoader loader = MultiTypeHolder.class.getClassLoader();
            try {
               String ifaceName = method.getDeclaringClass().getName();
               // Loading the declaring class's name through the holder's loader lets a method from
               // another loader's copy of an interface match the copy the holder uses.
               Class<?> binderClass = Class.forName(ifaceName, true, loader);
               Class<?>[] paramTypes = method.getParameterTypes();
               // getDeclaredMethod finds only methods declared directly on that class, not
               // inherited ones.
               Method realMethod = binderClass.getDeclaredMethod(method.getName(), paramTypes);
               return realMethod.invoke(target, args);
            } catch (InvocationTargetException ite) {
               // Rethrowing the cause lets the proxy's caller see the holder's own exception
               // rather than the reflective wrapper.
               throw ite.getTargetException();
            } catch (ReflectiveOperationException ex) {
               // Missing classes or methods and access failures become unchecked exceptions.
               throw new RuntimeException("Reflection failed for method " + method, ex);
            }
         default:
            // Record the invoked method, ignoring toString calls.
            if (!"toString".equals(method.getName())) {
               ((g_2)this.delegate).a = method;
            }
            // This branch returns null for every method, toString included.
            return null;
      }
   }
}
