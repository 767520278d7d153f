/*
 * Acts as a flow collector whose behaviour is chosen by z, and the slots B, C and A take their
 * types from that mode. Modes 0 and 1 forward selected values downstream using state kept in a
 * Ref. Mode 2 passes each value to X7.c_2.b. Mode 3 turns integer codes into a locate animation,
 * text and follow-up on a BottomSheetHost, and higher modes show a progress fraction and a
 * message.
 */
package W7

import com.google.android.gms.internal.measurement.H1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.base.cos_view.common.LocateWizardView
import fenvaro.weather.lib.ui.progress.OptimizedProgressbar
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.FlowCollector
import lambda.SuspendPredicate
import app.management.BottomSheetHost
import app.weather.ui4.WeatherFragmentBase
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class e_2(
    @JvmField val B: Any?,
    @JvmField val C: Any?,
    @JvmField val A: Any?,
    @JvmField val z: Int,
) : FlowCollector<Any?> {

    constructor(state: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: SuspendPredicate) :
        this(state, predicate, downstream, 1)

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, Y7.a_2.k(context), X7.C_2(downstream, null), 2)

    override suspend fun emit(value: Any?) {
        when (z) {
        0 -> {
            // Passes a value on only when it differs from the previous one
            val state = C as Ref.ObjectRef<Any?>
            // The check against X7.c_2.b lets the first value through whatever it equals; after
            // that, equals decides, so 1, 1, 2 emits 1 and 2.
            if (state.element == X7.c_2.b || !(state.element == value)) {
                state.element = value
                (A as FlowCollector<Any?>).emit(value)
            }
        }

        1 -> {
            // Drops values until the predicate first returns false
            val state = B as Ref.BooleanRef
            if (state.element) {
                (A as FlowCollector<Any?>).emit(value)
            } else {
                val isComplete =
                    (C as SuspendPredicate)(value)
                // While the predicate returns true the value is dropped and the flag stays false;
                // with predicate value < 3, the values 1, 2, 3, 1 emit 3 and 1, since the
                // predicate is not called again.
                if (!isComplete) {
                    state.element = true
                    (A as FlowCollector<Any?>).emit(value)
                }
            }
        }

        2 -> {
            // Emits downstream in the collector's context without dispatching
            X7.c_2.b(B as CoroutineContext, value, C, A as X7.C_2)
        }

        3 -> {
            val it = (value as Number).toInt()
            val state = B as BottomSheetHost
            // Codes 1 to 3 update the animation and text, any other nonzero code changes nothing,
            // and 0 acts on the outcome stored in locateState.
            if (it != 0) {
                val ivContent = A as OptimizedTextView
                val lwvLocate = C as LocateWizardView
                when (it) {
                    1 -> {
                        lwvLocate.repeatCount = -1
                        lwvLocate.loadAnimation("LocateWizardView", "location.json")
                        ivContent.text = state.V().getString(R.string.locating)
                    }

                    2 -> {
                        lwvLocate.repeatCount = 0
                        lwvLocate.loadAnimation("LocateWizardView", "success.json")
                        ivContent.text = state.V().getString(R.string.locate_success)
                        state.locateState = 2
                    }

                    3 -> {
                        lwvLocate.repeatCount = 0
                        lwvLocate.loadAnimation("LocateWizardView", "failed.json")
                        ivContent.text = state.V().getString(R.string.locate_failure)
                        state.locateState = 3
                    }
                }
            } else {
                // Code 0 does nothing for state 0, finishes for state 2 and calls c0 for any other
                // state, such as 3 after a failed locate.
                when (state.locateState) {
                    0 -> {}

                    2 -> {
                        // With no mainActivity, state 2 leaves locateJob running and skips
                        // onLocateSuccess.
                        state.mainActivity?.let {
                            state.locateJob?.cancel()
                            state.onLocateSuccess()
                        }
                    }

                    else -> {
                        state.c0()
                    }
                }
            }
        }

        else -> {
            // Expects a Pair of a number and a nullable string; B and A may be null.
            val pair = value as Pair<*, *>
            val fraction = (pair.first as Number).toFloat()
            val msg = pair.second as String?

            val placeholder = B as OptimizedProgressbar?
            placeholder?.setIndeterminate(fraction == 1f)
            if (placeholder != null) {
                val max = 1f
                val progress = 0f
                // With progress 0 and max 1 the division leaves H1_2.c's result unchanged, so a
                // result of 0.4 gives a target of 0.4.
                val target = ((H1_2.c(fraction, progress, max) - progress) / (max - progress))
                // Animates towards the new value unless the change is very small
                if (!placeholder.indeterminateMode && placeholder.isAttachedToWindow) {
                    placeholder.indeterminateAnimator.cancel()
                    val animator = placeholder.progressAnimator
                    animator.cancel()
                    val delta = abs(target - placeholder.currentProgress)
                    if (delta < 0.05f) {
                        placeholder.currentProgress = target
                        placeholder.invalidate()
                    } else {
                        // Duration grows with distance: moving from 0.2 to 0.6 gives a delta of
                        // 0.4 and 1000 ms.
                        animator.duration = (delta * 2500).toLong()
                        animator.setFloatValues(placeholder.currentProgress, target)
                        animator.start()
                    }
                } else {
                    placeholder.currentProgress = target
                }
            }

            val label = (C as WeatherFragmentBase).getString(R.string.pull_to_refresh_iconclick)
            // A message such as "saved" is added after a space; null adds nothing.
            val extra = if (msg == null) "" else " $msg"
            (A as OptimizedTextView?)?.text = label + extra
        }
    }
    }
}
