/*
 * Shows one article chosen by a type string from the launching intent. The type is read lazily,
 * passed to the view model, and each observed MyResult switches the network layout between its
 * loading, error and content states. On success the title is set and the HTML body is rendered
 * into the content view. On error a toast shows the message, and the error layout's refresh
 * listener requests the same type again. startArticle builds the launching intent, and the
 * companion also holds four type constants.
 */
package com.lanvanix.ebike.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityArticleBinding
import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.viewmodel.ArticleViewModel
import com.lanvanix.ebike.utils.CustomImageGetter
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.showHtml

class ArticleActivity : BaseActivity<ActivityArticleBinding>() {

    private val mViewModel by viewModels<ArticleViewModel>()

    /**
     * Read once on first access; it is null when the activity was started without this extra.
     */
    private val mType by lazy { intent.getStringExtra(KEY_ARTICLE_TYPE) }

    override fun bind(): ActivityArticleBinding =  ActivityArticleBinding.inflate(layoutInflater)

    override fun initObserver() {
        // Loading shows the spinner, Success hides it and renders the data, and Error shows the
        // server-error layout and toasts the message.
        mViewModel.mArticleResp.observe(this){
            when(it){
                is MyResult.Success -> {
                    Logger.t("devtag").i("服务保障数据 获取成功："+it.data.toString())
                    binding.networkLayout.hideLoadingLayout()
                    showContent(it.data)
                }
                is MyResult.Error -> {
                    Log.e("devtag", "服务保障数据 获取失败："+it.msg)
                    binding.networkLayout.showServerErrorLayout()
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        Logger.t("devtag").i("服务保障数据 获取文章类型："+mType)
        // A null or blank type stops here with a toast and sends no request, so the layout keeps
        // whatever state it started in.
        if (mType.isNullOrBlank()){
            Toast.makeText(this, "文章类型错误", Toast.LENGTH_SHORT).show()
            return
        }
        // Non-null is guaranteed by the check just above.
        mViewModel.getArticle(mType!!)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger(block = {
            finish()
        })
        // Retries with the same type read from the intent.
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.getArticle(mType!!)
        }
    }

    /**
     * A null response leaves the title and content unchanged, even though the loading layout was
     * already hidden.
     */
    private fun showContent(data: ArticleResp?){
        if (data != null){
            binding.tvTitle.text = data.title
            binding.tvContent.showHtml(data.content)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun showHtml(htmlText: String?) {
        if (htmlText == null) return
        // Renders only above API 23 (M); on M and below the method returns without setting any
        // text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Non-breaking space entities become plain spaces before parsing.
            val result = htmlText.replace("&nbsp;", " ")
            // images are scaled to a fixed width of 1020 px
            val html = Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY,
                    CustomImageGetter(
                            this,
                            binding.tvContent,
                            1020
                    ), null) as Spannable
            // Wraps the images in link spans on the parsed Spannable before it is handed to the
            // TextView.
            setClickListenerOnHtmlImageGetter(html)
            binding.tvContent.text = html
            // LinkMovementMethod is what lets taps reach the URLSpans added above.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Puts a URLSpan over each image's exact range with the same flags, using the image source as
     * the URL. Its onClick is empty, so a tap on an image opens nothing.
     */
    private fun setClickListenerOnHtmlImageGetter(html: Spannable) {
        val imageSpans = html.getSpans(0, html.length, ImageSpan::class.java)
        for (imageSpan in imageSpans) {
            val flags = html.getSpanFlags(imageSpan)
            val start = html.getSpanStart(imageSpan)
            val end = html.getSpanEnd(imageSpan)
            val url = imageSpan.source
            html.setSpan(object : URLSpan(url) {
                override fun onClick(widget: View) {}
            }, start, end, flags)
        }
    }

    companion object{

        const val KEY_ARTICLE_TYPE = "key_article_type"

        const val ARTICLE_TYPE_SERVICE = "平台服务保障"
        const val ARTICLE_TYPE_GUIDE = "租车引导"
        const val ARTICLE_TYPE_ABOUT_US = "关于我们"
        const val ARTICLE_TYPE_PRIVACY = "个人信息保护及隐私政策"

        /**
         * The type is not checked here; a blank value is caught later in initObserver.
         */
        fun startArticle(context: Context,type: String){
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra(KEY_ARTICLE_TYPE,type)
            context.startActivity(intent)
        }
    }
}
