/*
 * Only the server-backed pages observe the view model and show progress; the link types never
 * touch it. A reply hides the dialog, then fills the title and HTML body or shows the server's
 * message.
 */
package com.zenrevel.android.presentation.home.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityCmsBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.ApiConstant
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.toastError
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the page named by the extra "cmsType". TERMS_CONDITION, PRIVACY_POLICY and ABOUT_US come
 * from the server's get_pages; learn, contact and faq open their web links and close this screen.
 */
class CMSActivity : BaseActivity() {

    private lateinit var binding: ActivityCmsBinding
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Returning the injected instance lets BaseActivity observe this screen's failures during
     * onCreate.
     */
    override fun getBaseViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.toolbarMain.imgHeader.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // A missing extra becomes an empty string. It falls to the else branch, which leaves the
        // header blank and still requests a page with an empty type.
        when (val cmsType = intent.getStringExtra("cmsType") ?: "") {
            "learn" -> openLink(ApiConstant.learnPage)
            "contact" -> openLink(ApiConstant.contactPage)
            "faq" -> openLink(ApiConstant.faq)
            else -> {
                binding.toolbarMain.txtHeader.text = when (cmsType) {
                    "TERMS_CONDITION" -> getString(R.string.cms_terms)
                    "PRIVACY_POLICY" -> getString(R.string.cms_privacy)
                    "ABOUT_US" -> getString(R.string.cms_about)
                    else -> ""
                }
                attachObserver()
                // The dialog shows before the request. A non-null reply, or a failure posted to
                // exceptionLiveData, hides it again.
                showProgress()
                homeViewModel.getCMSPageData(cmsType)
            }
        }
    }

    private fun attachObserver() {
        homeViewModel.cmsPageRSLiveData.observe(this) { rs ->
            if (rs != null) {
                hideProgress()
                if (rs.isSuccess) {
                    // A missing cmsData or field gives empty text.
                    binding.txtPageTitle.text = rs.cmsData?.pageTitle ?: ""
                    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
                    binding.txtPageDescription.text = HtmlCompat.fromHtml(
                        rs.cmsData?.pageDescription ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    toastError(rs.message ?: "")
                }
            }
        }
    }

    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // finish() closes this screen right after the link is handed to a viewer, so going back
        // skips it.
        finish()
    }
}
