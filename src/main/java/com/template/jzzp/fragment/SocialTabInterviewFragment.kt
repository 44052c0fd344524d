/*
 * Shows a vertical list of eight fixed interview entries and opens InterviewActivity for the one
 * tapped. Each entry is a SelectBean whose tag holds title text already resolved with getString,
 * while resource holds the id of the content string, still unresolved. initView attaches the
 * layout manager and adapter, registers the click handler and then supplies the list. Binding is
 * read directly there, so it must already be inflated when initView runs.
 */
package com.template.jzzp.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.SelectBean
import com.template.jzzp.activity.InterviewActivity
import com.template.jzzp.adapter.SocialInterviewAdapter
import com.garrolia.yjszp.R
import app.binding.FragmentSocialInterviewBinding

class SocialTabInterviewFragment : BaseFragment<FragmentSocialInterviewBinding>(FragmentSocialInterviewBinding::inflate) {
    /**
     * Created lazily on first use in initView and kept for the life of this fragment instance, so
     * the click listener and the list set there belong to the same adapter.
     */
    private val socialInterviewAdapter: SocialInterviewAdapter by lazy { SocialInterviewAdapter() }

    companion object {
        /**
         * Takes no arguments, since every entry comes from fixed string resources rather than
         * fragment arguments.
         */
        fun newInstance(): SocialTabInterviewFragment {
            return SocialTabInterviewFragment()
        }
    }

    override fun initView() {
        binding.tabList.layoutManager = LinearLayoutManager(context)
        binding.tabList.adapter = socialInterviewAdapter
        // The adapter's data holds the list given to setList below, so position indexes those
        // entries; the is check smart-casts the item so tag and resource can be read.
        socialInterviewAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is SelectBean) {
                // context is null once the fragment is detached, and a tap then does nothing
                // instead of starting the activity.
                context?.let {
                    // Calls start with the context as receiver, resolved through
                    // InterviewActivity's companion, passing the title text and the content's
                    // string resource id.
                    with(InterviewActivity) { it.start(item.tag,item.resource) }
                }
            }
        }
        // For example, the first entry shows the text of str_interview_title1 and passes
        // R.string.str_interview_content1 on tap. getString needs the fragment attached, which is
        // why the list is built here.
        socialInterviewAdapter.setList(
            mutableListOf(
                SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title1)
                    settingBean.resource = R.string.str_interview_content1
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title2)
                    settingBean.resource = R.string.str_interview_content2
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title3)
                    settingBean.resource = R.string.str_interview_content3
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title4)
                    settingBean.resource = R.string.str_interview_content4
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title5)
                    settingBean.resource = R.string.str_interview_content5
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title6)
                    settingBean.resource = R.string.str_interview_content6
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title7)
                    settingBean.resource = R.string.str_interview_content7
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_interview_title8)
                    settingBean.resource = R.string.str_interview_content8
                }
            )
        )
    }
}
