/*
 * Function object that builds an AdsHelper from an Application. HelperConfig holds CONSTRUCTOR in
 * AdsHelper's static block, and getInstance goes through it. Arity 1, the class and the
 * constructor signature go to FunctionReference.
 */
package ads2;

import runtime.FunctionReference;

import app.arrays.Intrinsics;

import functions.Transformer;

import android.app.Application;

public final class HelperConstructor extends FunctionReference implements Transformer {

    public static final HelperConstructor CONSTRUCTOR = (HelperConstructor)
            new HelperConstructor(1, AdsHelper.class, "<init>", "<init>(Landroid/app/Application;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        Application ex = (Application) p0;
        Intrinsics.e(ex, "p0");
        return new AdsHelper(ex);
    }

    public HelperConstructor(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }
}
