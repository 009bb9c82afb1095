package com.belmelio.grow.app.ui.whatsnew.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.WhatsNewDetailData
import com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListener
import unnamed.ClickRouter2
import unnamed.ObserverDispatcher
import unnamed.SurveyQuestionAdapter

/**
 * The survey of a What's New campaign (the campaign comes from the details screen): one row per
 * question; submit (ClickListener case 24) checks the answers and sends them
 * (SurveyDataEvent.SurveySubmit), its result is ObserverDispatcher case 12; close is ClickRouter2
 * case 26.
 */
@AndroidEntryPoint
class WhatsNewSurveyFormActivity : Hilt_WhatsNewSurveyFormActivity() {

    lateinit var binding: Binding

    /** The labels, under the name the submit check reads them by. */
    val translations: HashMap<String, String> get() = stringCache

    /** The text shown under an unanswered required question. */
    val errorMessage: String?
        get() = stringCache["lbl_survey_required"]
    val genericErrorMessage: String?
        get() = stringCache["lbl_generic_error"]

    val viewModel: WhatsNewViewModel by lazy { ViewModelProvider(this)[WhatsNewViewModel::class.java] }
    /** The same view model, under the name the submit sends its event through. */
    val surveyViewModel: WhatsNewViewModel get() = viewModel

    override fun getLabelKeys(): Array<String> = arrayOf(
        "lbl_survey", "lbl_submit", "lbl_survey_required", "lbl_survey_error_msg", "lbl_generic_error", "ok"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new_survey_form)
        binding = Binding(findViewById(R.id.surveyRoot))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(ClickRouter2(this, 26))
        viewModel.detailData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(WhatsNewDetailsActivity.EXTRA_DETAIL, WhatsNewDetailData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(WhatsNewDetailsActivity.EXTRA_DETAIL)
        }
        binding.surveyList.layoutManager = LinearLayoutManager(this)
        binding.submitButton.setOnClickListener(ClickListener(this, 24))
        viewModel.surveySubmitState.observe(this, ObserverDispatcher(this, 12))
    }

    /** Runs once the labels are loaded: puts them in stringCache and lists the questions. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        val header = viewModel.detailData?.campaignHeader
        supportActionBar?.title = stringCache["lbl_survey"] ?: ""
        binding.submitButton.text = stringCache["lbl_submit"] ?: ""
        binding.titleText.text = header?.title ?: ""
        if (binding.surveyList.adapter == null) {
            val adapter = SurveyQuestionAdapter(header?.id ?: "", header?.title ?: "")
            adapter.questions = ArrayList(viewModel.detailData?.campaignData.orEmpty())
            binding.surveyList.adapter = adapter
        }
    }

    /** The views of activity_whats_new_survey_form. */
    class Binding(@JvmField val root: View) {
        @JvmField val titleText: TextView = root.findViewById(R.id.titleText)
        @JvmField val errorBanner: View = root.findViewById(R.id.errorBanner)
        @JvmField val surveyList: RecyclerView = root.findViewById(R.id.surveyList)
        @JvmField val submitButton: TextView = root.findViewById(R.id.submitButton)
    }
}
