package wizard

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView

/**
 * A card laid over the bottom of the activity's content until it is dismissed. The subclass fills
 * the card in onCreateContent; kind tells the cards apart.
 */
abstract class WizardCard(private val host: Activity, val kind: Int) {

    var cardView: CardView? = null
        private set

    abstract fun onCreateContent(layoutInflater: LayoutInflater, cardView: CardView)

    /** Shows the card on the main thread; a card already shown or an ending activity shows nothing. */
    fun show() {
        host.runOnUiThread {
            if (cardView != null || host.isFinishing || host.isDestroyed) return@runOnUiThread
            val content = host.findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, host.resources.displayMetrics).toInt()
            val card = CardView(host).apply {
                radius = margin.toFloat()
                cardElevation = margin / 2f
                setCardBackgroundColor(0xEE1E2A3A.toInt())
                // Taps on the card stay on the card.
                isClickable = true
            }
            onCreateContent(host.layoutInflater, card)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply { setMargins(margin, margin, margin, margin) }
            content.addView(card, params)
            cardView = card
            card.alpha = 0f
            card.translationY = margin * 4f
            card.animate().alpha(1f).translationY(0f).setDuration(250L).start()
        }
    }

    /** Slides the card away and removes it. */
    fun dismiss() {
        val card = cardView ?: return
        cardView = null
        card.animate().alpha(0f).translationY(card.height.toFloat()).setDuration(250L)
            .withEndAction { (card.parent as? ViewGroup)?.removeView(card) }
            .start()
    }
}
