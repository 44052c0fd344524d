/*
 * Shows a vertical list of five fixed question-and-answer pairs built from string resources. Each
 * SelectBean holds the question text in tag and the answer text in postName, both resolved with
 * getString. initView attaches the layout manager and adapter, then supplies the list. No click
 * listener is registered, so the rows only display their text.
 */
package com.template.jzzp.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.SelectBean
import com.template.jzzp.adapter.SocialQuestionAdapter
import com.garrolia.yjszp.R
import app.binding.FragmentSocialQuestionBinding

class SocialTabQuestionFragment : BaseFragment<FragmentSocialQuestionBinding>(FragmentSocialQuestionBinding::inflate) {
    /**
     * Created lazily on first access in initView and reused for the life of this fragment
     * instance.
     */
    private val socialQuestionAdapter: SocialQuestionAdapter by lazy { SocialQuestionAdapter() }

    companion object {
        fun newInstance(): SocialTabQuestionFragment {
            return SocialTabQuestionFragment()
        }
    }

    override fun initView() {
        binding.tabList.layoutManager = LinearLayoutManager(context)
        binding.tabList.adapter = socialQuestionAdapter
        // postName carries the answer text here, not a job title; for example, str_q1 pairs with
        // str_ans1 in the same entry, so the adapter is expected to read both fields.
        socialQuestionAdapter.setList(
            mutableListOf(
                SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_q1)
                    settingBean.postName = getString(R.string.str_ans1)
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_q2)
                    settingBean.postName = getString(R.string.str_ans2)
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_q3)
                    settingBean.postName = getString(R.string.str_ans3)
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_q4)
                    settingBean.postName = getString(R.string.str_ans4)
                },SelectBean().also { settingBean ->
                    settingBean.tag = getString(R.string.str_q5)
                    settingBean.postName = getString(R.string.str_ans5)
                }
            )
        )
    }
}
