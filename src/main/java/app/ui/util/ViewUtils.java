/*
 * Collects unrelated static helpers: Android focus-search geometry on Rects, and icon tint and
 * clickability for buttons inside a TextInputLayout. It also holds ImageView scale-type and
 * rounding conversions, guarded sublists, coroutine-context element operations, OkHttp protocol
 * parsing, view-holder lookups, type-substitution and member-scope building, weather icon choice,
 * and one-time map renderer setup. Most helpers depend only on their arguments. initRenderer
 * instead writes shared static state (rendererInitialized, rendererType, IntentUtils.delegate,
 * Descriptors.factory) and is synchronized, so callers never run it concurrently.
 */
package app.ui.util;

import app.arrays.Intrinsics;

import errors.SuspendException;

import types.DefaultType;
import types.Substitution;
import types.TypeRef;

import streams.BufferedFlow;
import streams.FlowAdapter;
import streams.FlowItem;

import app.weather.cards.HourlyForecast;


import descriptors.ClassDescriptor;
import descriptors.TypeParameter;

import intents.IntentUtils;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.i0_2;

import app.common.CameraFactory;
import app.common.MapsCreator;

import availability.ServicesUnavailableException;

import checks.NullChecks;

import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListOps;
import collections.MapUtils;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import daynight.DayNightKt;

import futures.FutureBase;
import futures.Listener;
import futures.Waiter;

import okhttp3.Protocol;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import lists.CompactList;

import mapmodel.DescriptorFactory;
import mapmodel.ParcelCodec;

import markers.Descriptors;


import params.ValueList;

import z0.j0_2;

import scopes.ChainedScope;
import scopes.EmptyScope;
import scopes.IntersectionScope;
import scopes.Scope;


import tint.DrawableTint;

import wrappers.ValueWrapper;

public abstract class ViewUtils {
    /**
     * Set by initRenderer after the camera and descriptor factories are stored; once true, later
     * calls return 0 without contacting the maps creator again.
     */
    public static boolean rendererInitialized = false;
    public static Class reflectedClass;
    public static boolean classLoadAttempted;
    public static Field reflectedField;
    public static boolean reflectedFieldReady;
    public static Field reflectedMethodField;
    public static boolean reflectedMethodReady;
    public static Field reflectedFieldHandle;
    public static boolean reflectedHandleReady;
    public static String policyUrl = "https://policy.example/view/privacy";
    /**
     * Starts at 1 and becomes 2 when initRenderer's query returns 2; the label built at the end of
     * initRenderer maps 1 to LEGACY and 2 to LATEST.
     */
    public static int rendererType = 1;

    /**
     * Index 4, and any value outside 0 to 6, falls to CENTER; for example, 5 gives CENTER_CROP and
     * 9 gives CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {

            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Each type contributes its member scope, and the list passes through d_2.w before the result
     * is chosen by size. None gives EmptyScope and one is returned alone. Two or more are chained
     * under message and then wrapped in an IntersectionScope.
     */
    public static Scope createUnionType(String message, Collection types) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(types, "types");
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(types));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            list.add(((TypeRef) iterator.next()).getMemberScope());
        }
        CompactList list2 = com.bumptech.glide.d_2.w(list);
        int i = list2.size;
        Scope result;
        if (i != 0) {
            if (i != 1) {
                result = new ChainedScope(message, (Scope[]) list2.toArray(new Scope[0]));
            } else {
                result = (Scope) list2.get(0);
            }
        } else {
            result = EmptyScope.INSTANCE;
        }
        if (list2.size <= 1) {
            return result;
        }
        return new IntersectionScope(result);
    }

    /**
     * Focus follows either kind of listener, while clickable and pressable follow click listeners
     * only; for example, a button with just a long-click listener is focusable and long-clickable
     * but not clickable.
     */
    public static void setupClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewMap = Q.W_2.a;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // 1 = important for accessibility, 2 = not important
        checkableImageButton.setImportantForAccessibility(focusable ? 1 : 2);
    }

    public static void applyIconTintMode(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable wrap = checkableImageButton.getDrawable();
        if (wrap != null) {
            // mutate() gives the drawable its own state, so tinting it does not change other
            // drawables built from the same source.
            wrap = wrap.mutate();
            // For a stateful list, the layout's and the button's drawable states are joined into
            // one array, the colour for that combined state is picked, and a single-colour list of
            // it is applied. Otherwise the list, even null, is applied unchanged.
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int stateLength1 = drawableState.length;
                drawableState = Arrays.copyOf(drawableState, stateLength1 + buttonState.length);
                System.arraycopy(buttonState, 0, drawableState, stateLength1, buttonState.length);
                DrawableTint.setTintList(wrap, ColorStateList.valueOf(colorStateList.getColorForState(drawableState, colorStateList.getDefaultColor())));
            } else {
                DrawableTint.setTintList(wrap, colorStateList);
            }
            if (mode != null) {
                DrawableTint.setTintMode(wrap, mode);
            }
        }
        // The drawable is set back only when mutate() returned a different instance, avoiding a
        // redundant setImageDrawable.
        if (checkableImageButton.getDrawable() != wrap) {
            checkableImageButton.setImageDrawable(wrap);
        }
    }

    /**
     * Unlike applyIconTintMode, this does nothing unless a drawable exists and the list is
     * stateful, and it never changes the tint mode; the colour is resolved from the layout and
     * button states joined together.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int stateLength1 = drawableState.length;
            drawableState = Arrays.copyOf(drawableState, stateLength1 + buttonState.length);
            System.arraycopy(buttonState, 0, drawableState, stateLength1, buttonState.length);
            int defaultColor = colorStateList.getColorForState(drawableState, colorStateList.getDefaultColor());
            drawable = drawable.mutate();
            DrawableTint.setTintList(drawable, ColorStateList.valueOf(defaultColor));
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Directions are Android's focus constants: 17 left, 33 up, 66 right, 130 down. Returns the
     * gap between rect's leading edge and other's facing edge, or 0 when they overlap; for
     * example, left with rect.left 100 and other.right 40 gives 60.
     */
    public static int getDistanceInDirection(int i, Rect rect, Rect other) {
        int majorA = 0;
        int majorB = 0;
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else {
                        majorA = other.top;
                        majorB = rect.bottom;
                    }
                } else {
                    majorA = other.left;
                    majorB = rect.right;
                }
            } else {
                majorA = rect.top;
                majorB = other.bottom;
            }
        } else {
            majorA = rect.left;
            majorB = other.right;
        }
        return Math.max(0, majorA - majorB);
    }

    /**
     * Measures how far apart the centres are across the direction of travel: vertical centres for
     * left and right, horizontal centres for up and down. For example, rects with top 0 height 100
     * and top 80 height 40 have centres 50 and 100, giving 50; halves round down.
     */
    public static int getCenterDistance(int i, Rect rect, Rect rect2) {
        int weightedDistance = 0;
        int horizontalMidpointA;
        int horizontalMidpointB;
        if (i != 17) {
            if (i != 33 && i != 130) {
                if (i != 66) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                } else {
                    horizontalMidpointA = rect.top + (rect.height() / 2);
                    horizontalMidpointB = rect2.top + (rect2.height() / 2);
                }
            } else {
                horizontalMidpointA = rect.left + (rect.width() / 2);
                horizontalMidpointB = rect2.left + (rect2.width() / 2);
            }
        } else {
            horizontalMidpointA = rect.top + (rect.height() / 2);
            horizontalMidpointB = rect2.top + (rect2.height() / 2);
        }
        weightedDistance += Math.abs(horizontalMidpointA - horizontalMidpointB);
        return weightedDistance;
    }

    /**
     * True when rect2 lies in the given direction from rect. For left, rect.left must exceed
     * rect2.left and rect must reach past rect2.right or start at or beyond it; for example, rect
     * spanning 50 to 100 and rect2 spanning 0 to 60 gives true.
     */
    public static boolean isBeyondRect(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else if ((rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom) {
                        return true;
                    } else {
                        return false;
                    }
                } else if ((rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right) {
                    return true;
                } else {
                    return false;
                }
            } else if ((rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top) {
                return true;
            } else {
                return false;
            }
        } else if ((rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decides whether candidateRect beats other when moving focus from focusedRect. Only a
     * candidate that overlaps focusedRect across the direction, while other does not, can win. It
     * wins at once if other does not lie wholly past focusedRect's leading edge.
     */
    public static boolean isCandidateInDirection(int i, Rect focusedRect, Rect candidateRect, Rect other) {
        boolean inRangeCandidate = isInDirectionalRange(i, focusedRect, candidateRect);
        boolean inRangeOther = isInDirectionalRange(i, focusedRect, other);
        if (!inRangeOther && inRangeCandidate) {
            if (i == 17) {
                if (focusedRect.left < other.right) {
                    return true;
                }
            } else if (i == 33) {
                if (focusedRect.top < other.bottom) {
                    return true;
                }
            } else if (i != 66) {
                if (i != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                if (focusedRect.bottom > other.top) {
                    return true;
                }
            } else if (focusedRect.right > other.left) {
                return true;
            }
            // When other lies wholly beyond, left and right still favour the candidate. For up and
            // down, the candidate wins only if its gap is smaller than the distance to other's far
            // edge, at least 1. For example, down with focusedRect.bottom 100, candidate top 130
            // and other bottom 200 gives 30 against 100, so true.
            if (i != 17 && i != 66) {
                int edistance = ViewUtils.getDistanceInDirection(i, focusedRect, candidateRect);
                int farEdge;
                int nearEdge;
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            farEdge = other.bottom;
                            nearEdge = focusedRect.bottom;
                        } else {
                            farEdge = other.right;
                            nearEdge = focusedRect.right;
                        }
                    } else {
                        farEdge = focusedRect.top;
                        nearEdge = other.top;
                    }
                } else {
                    farEdge = focusedRect.left;
                    nearEdge = other.left;
                }
                if (edistance >= Math.max(1, farEdge - nearEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Edges that only touch count as overlapping: for left or right, rect must share some vertical
     * span with focusedRect, so rect.bottom equal to focusedRect.top is in range.
     */
    public static boolean isInDirectionalRange(int direction, Rect focusedRect, Rect rect) {
        if (direction == 17 || direction == 66) {
            return rect.bottom >= focusedRect.top && rect.top <= focusedRect.bottom;
        }
        if (direction != 33 && direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return rect.right >= focusedRect.left && rect.left <= focusedRect.right;
    }

    /**
     * Math.round on a float already saturates and maps infinities to the int limits, so NaN is the
     * only case checked.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Out-of-range values clamp before rounding, so 3.0E9 returns Integer.MAX_VALUE; inside
        // the range, halves round up, so -2.5 gives -2.
        if (value > 2.147483647E9) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Returns the empty list when toIndex is negative, fromIndex is past the last index, or
     * fromIndex exceeds toIndex. Otherwise both bounds pass through H1_2.d with 0 and the list
     * size before subList.
     */
    public static final List subListSafe(int fromIndex, int toIndex, List list) {
        if (toIndex >= 0 && fromIndex <= list.size() - 1 && fromIndex <= toIndex) {
            return list.subList(H1_2.d(fromIndex, 0, list.size()), H1_2.d(toIndex, 0, list.size()));
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * The slice starts at the first unavailable item and ends at that index plus maxItems, or at
     * the list size when maxItems is 0 or less. An empty list, or one whose items are all
     * available, gives the empty list. For example, availability yes, yes, no, yes, yes with
     * maxItems 2 passes bounds 2 and 4 on.
     */
    public static final List takeWhileAvailable(int maxItems,
            List list) {
        // index of the first item that is not available, or -1 when every item is
        int firstUnavailableIndex = 0;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                firstUnavailableIndex = -1;
                break;
            }
            if (!((FlowItem) iterator.next()).isAvailable()) {
                break;
            }
            firstUnavailableIndex++;
        }
        if (firstUnavailableIndex < 0) {
            return EmptyLists.INSTANCE;
        }

        int toIndex = maxItems > 0 ? firstUnavailableIndex + maxItems : list.size();
        return subListSafe(firstUnavailableIndex, toIndex, list);
    }

    public static final int sizeOf(ValueList e) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        return e.getValues().size();
    }

    public static final BufferedFlow asFlowWithBuffer(Flow flow, int buffer) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        return new BufferedFlow(flow, buffer, 1);
    }

    /**
     * Each id that getIconResId can return maps to one card colour. Any other id gets the colour of
     * the first id.
     */
    public static final int cardBackgroundColor(HourlyForecast hf) {
        int iconRes = getIconResId(hf);
        if (iconRes == 2131230888) return 2131325391;
        if (iconRes == 2131230889) return 1291862942;
        if (iconRes == 2131230890) return 637534208;
        if (iconRes == 2131230891) return 2133411454;
        if (iconRes == 2131230892) return 2135916731;
        if (iconRes == 2131230893) return 2131038539;
        if (iconRes == 2131230894) return 2132551477;
        return 2131325391;
    }

    /**
     * A null forecast is treated as daytime type 1, which breaks out of the switch to the fallback
     * 2131230888. Types 1, 2 and 17 to 19 use the fallback by day and 2131230893 at night; types
     * with no case use the fallback at any time.
     */
    public static final int getIconResId(HourlyForecast hf) {
        boolean isDay = true;
        int type = hf != null ? DayNightKt.getWeatherCode(hf) : 1;
        if (hf != null) {
            isDay = DayNightKt.isDay(hf);
        }
        switch (type) {
            case 1:
            case 2:
            case 17:
            case 18:
            case 19:
                if (isDay) {
                    break;
                }
                return 2131230893;
            case 3:
            case 4:
            case 5:
            case 6:
                return isDay ? 2131230889 : 2131230893;
            case 7:
            case 16:
                return isDay ? 2131230890 : 2131230894;
            case 8:
            case 9:
            case 10:
            case 11:
                return isDay ? 2131230891 : 2131230893;
            case 12:
            case 13:
            case 14:
            case 15:
                return isDay ? 2131230892 : 2131230893;
            default:
                break;
        }
        return 2131230888;
    }

    /**
     * ViewUtils is abstract only because of these five instance methods; every other member is
     * static and needs no instance.
     */
    public abstract void reportUncaught(Waiter listener, Thread thread);
    public abstract void lazySetNext(Waiter listener, Waiter next);
    public abstract boolean casNext(FutureBase instance, Listener oldValue, Listener newValue);
    public abstract boolean casPrev(FutureBase instance, Waiter oldValue, Waiter newValue);
    public abstract boolean casItem(FutureBase instance, Object oldValue, Object newValue);

    /**
     * Returns receiver itself when its key equals key, otherwise null.
     */
    public static CoroutineContext.Element getElement(final CoroutineContext.Element receiver, final CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(receiver.getKey(), key)) {
            return receiver;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves the empty context; any other key returns receiver
     * unchanged.
     */
    public static CoroutineContext minusKey(final CoroutineContext.Element receiver, final CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(receiver.getKey(), key) ? EmptyCoroutineContext.INSTANCE : receiver;
    }

    /**
     * Adding the empty context returns receiver as is, skipping the general merge in
     * DefaultImpls.plus.
     */
    public static CoroutineContext plusContext(final CoroutineContext.Element receiver, final CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context == EmptyCoroutineContext.INSTANCE) {
            return receiver;
        }
        return CoroutineContext.DefaultImpls.plus(receiver, context);
    }

    /**
     * Matching is exact and case-sensitive: h2 maps to HTTP_2 and spdy/3.1 to SPDY_3, while any
     * other string, including an uppercase form, throws IOException.
     */
    public static Protocol parseProtocol(final String str) throws IOException {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        throw new IOException(str.length() != 0 ? "Unexpected protocol: ".concat(str) : new String("Unexpected protocol: "));
    }

    public static final View requireViewById(final j0_2 holder, final int n) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        final View viewById = holder.itemView.findViewById(n);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        return viewById;
    }

    /**
     * Pairs the i-th type-parameter constructor of from with the default type of the i-th type
     * parameter of to, after A1_2.b, and builds a Substitution from the resulting map. For
     * example, from with T and to with R map T's constructor to R's default type.
     */
    public static final Substitution createTypeSubstitutor(final ClassDescriptor lhs, final ClassDescriptor lhs2) {
        Intrinsics.checkNotNullParameter(lhs, "from");
        Intrinsics.checkNotNullParameter(lhs2, "to");
        lhs.getDeclaredTypeParameters().size();
        lhs2.getDeclaredTypeParameters().size();
        final Iterable t = lhs.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(t, "from.declaredTypeParameters");
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(t));
        final Iterator<TypeParameter> iterator = ((Iterable<TypeParameter>) t).iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getConstructor());
        }
        final Iterable t2 = lhs2.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(t2, "to.declaredTypeParameters");
        final ArrayList list2 = new ArrayList<>(CollectionUtils.sizeOrDefault(t2));
        final Iterator<TypeParameter> iterator2 = ((Iterable<TypeParameter>) t2).iterator();
        while (iterator2.hasNext()) {
            final DefaultType defaultType = iterator2.next().getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            list2.add(A1_2.b(defaultType));
        }
        return new Substitution(1, (Map) MapUtils.toMap(ListOps.zip(list, list2)));
    }

    public static FlowAdapter asLayoutInflater(final Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        return new FlowAdapter(flow, 0);
    }

    /**
     * Resolves the string id through the resources of the holder's itemView.
     */
    public static final String getStringRes(final j0_2 holder, final int n) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        final String string = holder.itemView.getResources().getString(n);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Joins table and trigger type into one identifier quoted in backticks; for example, user and
     * INSERT give room_table_modification_trigger_user_INSERT inside backticks.
     */
    public static String buildTriggerName(final String str, final String str2) {
        Intrinsics.checkNotNullParameter(str, "tableName");
        Intrinsics.checkNotNullParameter(str2, "triggerType");
        return "`room_table_modification_trigger_" + str + '_' + str2 + '`';
    }

    /**
     * Later calls return 0 at once after one full pass. A ServicesUnavailableException returns its
     * errorCode without setting the flag, so a later call tries again. A RemoteException while
     * fetching factories is rethrown as SuspendException, also before the flag is set.
     */
    public static synchronized int initRenderer(final Context context) {
        NullChecks.require(context, "Context is null");
        "preferredRenderer: ".concat("null");
        if (ViewUtils.rendererInitialized) {
            return 0;
        }
        MapsCreator delegate;
        try {
            delegate = i0_2.C(context);
        }
        catch (final ServicesUnavailableException unavailable) {
            return unavailable.errorCode;
        }
        try {
            final CameraFactory cameraFactory = delegate.getCameraFactory();
            NullChecks.require(cameraFactory);
            IntentUtils.delegate = cameraFactory;
            final DescriptorFactory descriptorFactory = delegate.getDescriptorFactory();
            // Descriptors.factory keeps the first factory stored, while IntentUtils.delegate is
            // overwritten each time this block runs.
            if (Descriptors.factory == null) {
                NullChecks.require(descriptorFactory, "delegate must not be null");
                Descriptors.factory = descriptorFactory;
            }
        }
        catch (final RemoteException cause) {
            throw new SuspendException(cause);
        }
        // The flag is set before the renderer query, so a RemoteException there is caught and
        // ignored, leaving rendererType unchanged while the method still returns 0.
        ViewUtils.rendererInitialized = true;
        try {
            final Parcel u = delegate.U(delegate.M1(), 9);
            final int int1 = u.readInt();
            u.recycle();
            // Only a reply of 2 changes rendererType; any other value keeps the current one, 1 by
            // default.
            if (int1 == 2) {
                ViewUtils.rendererType = 2;
            }
            final ValueWrapper wrapper = new ValueWrapper(context);
            final Parcel m2 = delegate.M1();
            ParcelCodec.writeInterface(m2, wrapper);
            m2.writeInt(0);
            delegate.V1(m2, 10);
        }
        catch (final RemoteException ex) {}
        final int rendererType = ViewUtils.rendererType;
        "loadedRenderer: ".concat((rendererType != 1) ? ((rendererType != 2) ? "null" : "LATEST") : "LEGACY");
        return 0;
    }
}
