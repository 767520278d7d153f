/*
 * Computes the MD5 of the file at the theme's getThemeDir() path and compares it, as upper-case
 * hex, with the theme's md5 field, yielding a Boolean. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit, so each call starts from the stored model. A missing
 * path, a directory, or a read failure leaves the computed value null, and null matches md5 only
 * when md5 is also null.
 */
package app.sync;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileMd5Check extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetTheme model;

    public FileMd5Check(WidgetTheme model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileMd5Check) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileMd5Check(model, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            m4.c_2.r($result);
            WidgetTheme widgetTheme = model;
            File file = new File(widgetTheme.getThemeDir());
            String fileMd5 = null;
            if (file.exists() && file.isFile()) {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // Reads in 16 KiB chunks: a 40,000-byte file arrives as 16,384, 16,384 and 7,232
                // bytes, after which read returns -1 and the loop stops.
                byte[] buffer = new byte[16384];
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        instance.update(buffer, 0, read);
                    }
                    String hex = S0.A_2.f(instance.digest());
                    if (hex != null) {
                        // Locale.US keeps the upper-casing of the hex letters independent of the
                        // device language.
                        Locale locale = Locale.US;
                        Intrinsics.checkNotNullExpressionValue(locale, "US");
                        String upperCase = hex.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        fileMd5 = upperCase;
                    }
                } catch (Exception e) {
                    // an unreadable file leaves the checksum unset
                } finally {
                    // Closes the stream on every path through the try, and a failure while closing
                    // is ignored so it cannot replace the result.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            Object md5;
            // Every listed index and the default branch read the same field, so index never
            // changes which checksum is expected.
            switch (widgetTheme.index) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                default:
                    md5 = widgetTheme.md5;
                    break;
            }
            // areEqual is null-safe, so null on both sides counts as a match.
            return Boolean.valueOf(Intrinsics.areEqual(fileMd5, md5));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged to the coroutine's
            // caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
