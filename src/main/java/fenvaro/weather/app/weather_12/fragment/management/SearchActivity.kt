package fenvaro.weather.app.weather_12.fragment.management

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ViewClickDispatcher
import app.core2.BaseActivity
import app.coroutine.SearchItemFactory
import app.focus.FocusChangeHandler
import app.pages.TabItem
import app.preload.holder.ClickHandler
import app.search.LayoutManagerInitializer
import app.search.SearchEditorActionListener
import app.search.SearchResultCoroutine
import app.search.SearchTextWatcher
import app.search.ShowKeyboardJob
import app.settings.SettingsItemClickListener
import app.weather.flow.HistoryScrollListener
import app.weather.util.bindFlowToAdapter
import app.widget.WidgetActions
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import weather.flow.SearchSuspendLambda
import weather.flow.combineFlows
import kotlinx.coroutines.flow.MutableStateFlow as createStateFlow

class SearchActivity : BaseActivity() {

    companion object {
        /**
         * Passed to historyHelper.setLimit as the cap on history entries.
         */
        private const val MAX_HISTORY = 10
    }

    // ── UI state ──
    val query = createStateFlow<AppCompatEditText?>(null)
    val isFocused = createStateFlow(true)
    val items = createStateFlow(ArrayList<Any>(0))
    val dbResults = createStateFlow(ArrayList<Any>(0))
    val keyboardVisible = createStateFlow(false)

    // ── Infrastructure ──
    private val layoutManager: LinearLayoutManager by lazy(LayoutManagerInitializer(this))
    private val historyHelper = TabItem(this)

    var searchJob: Deferred<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope runs on Dispatchers.Main.immediate, so each block runs inline until its
        // first suspension, before setContentView. Views must not be touched before a suspension
        // point.
        lifecycleScope.launch(block = SearchResultCoroutine(this@SearchActivity, null))
        lifecycleScope.launch(block = ShowKeyboardJob(this@SearchActivity, null))
        historyHelper.setLimit(MAX_HISTORY)

        // Set before setContentView so the window background is in place when the layout first
        // shows.
        window.setBackgroundDrawableResource(2131230885)
        setContentView(R.layout.cos_layout_forecast_search)

        val backBtn = findViewById<View>(R.id.search_back)
        backBtn.setOnClickListener(ViewClickDispatcher(29, backBtn))
        val edittext     = findViewById<AppCompatEditText>(R.id.edittext_search)
        val clearBtn   = findViewById<View>(R.id.clear_text)
        val closeBtn = findViewById<View>(R.id.close_keyboard)

        // ── Setup views ──
        edittext.showSoftInputOnFocus = true
        edittext.onFocusChangeListener = FocusChangeHandler(2, this@SearchActivity)
        edittext.addTextChangedListener(SearchTextWatcher(closeBtn, this@SearchActivity))
        edittext.setOnEditorActionListener(SearchEditorActionListener(this@SearchActivity))
        clearBtn.setOnClickListener(SettingsItemClickListener(15, this@SearchActivity))

        closeBtn.setOnClickListener(ClickHandler(edittext, 6, this@SearchActivity))

        // ── Wire state ──
        query.value = edittext

        val recyclerView =
            findViewById<RecyclerView>(R.id.search_result)
        recyclerView.layoutManager = layoutManager

        val adapter = WidgetActions(10, this@SearchActivity)

        recyclerView.addOnScrollListener(HistoryScrollListener(1, this@SearchActivity))

        val displayFlow = SearchSuspendLambda(this@SearchActivity, null)
        // The combined flow emits again when either keyboardVisible or the display flow changes,
        // so the list follows both.
        val pagesFlow = combineFlows(keyboardVisible, displayFlow)

        // Bound once here, and the adapter contents follow pagesFlow for the life of the activity.
        recyclerView.adapter = bindFlowToAdapter(pagesFlow, this@SearchActivity, SearchItemFactory(8), adapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        y1_2.e().h!!
    }
}
