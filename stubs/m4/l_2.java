// Play Core's AppUpdateService, under the name the decompiled files use: a its connection to the Play Store's update service (null when there is none, as here), e its logger.
package m4;

import n4.o_2;

public final class l_2 {
    public static final E0.a_2 e = new E0.a_2("AppUpdateService");

    public final o_2 a;

    public l_2(o_2 connection) {
        this.a = connection;
    }
}
