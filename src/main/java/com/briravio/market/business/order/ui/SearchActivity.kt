/*
 * Runs a search screen that keeps a history of past queries as tags. Pressing Enter with a query,
 * or tapping a history tag, saves the query through RepositoryManger on an IO coroutine and opens
 * SearchResultActivity with request code 0x11. getTagList reads the repository's comma-separated
 * searchTag string into tagList, which tagAdapter renders. The list is reloaded at start, after
 * the history is cleared and whenever the result screen returns.
 */
package com.briravio.market.business.order.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.ActivitySearchBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    /**
     * Backing list passed to tagAdapter; getTagList changes it in place and then calls
     * notifyDataChanged.
     */
    private val tagList = ArrayList<String>()

    private val tagAdapter = object : TagAdapter<String>(tagList) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            // Each tag is inflated from item_flowlayou and cast to TextView, so that layout's root
            // must be a TextView or the cast throws.
            return (LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_flowlayou, parent, false) as TextView).apply {
                text = t
            }
        }
    }

    override fun init() {
        with(binding) {
            idFlowlayout.adapter = tagAdapter
            tvCancel.setOnClickListen {
                finish()
            }
            etSearch.setOnKeyListener { view, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_ENTER) {
                    // One Enter press delivers both ACTION_DOWN and ACTION_UP; acting only on
                    // ACTION_UP starts a single search per press.
                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                        val searchData = etSearch.text.toString()
                        if (searchData.isEmpty()) {
                            showMsg("请输入你想搜索的内容")
                        } else {
                            val imm: InputMethodManager =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                etSearch.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                            // Saving runs on IO while the result screen opens at once; the updated
                            // history shows up through the reload in onActivityResult.
                            launch(Dispatchers.IO) {
                                RepositoryManger.shareManger.addSearchTag(searchData)
                            }
                            startActivityForResult(
                                newIndexIntent(
                                    SearchResultActivity::class.java
                                ).putExtra("searchData", searchData),
                                0x11
                            )
                        }
                    }
                    // Returning false leaves the key event unconsumed, so the EditText still
                    // handles it.
                    return@setOnKeyListener false
                }
                false
            }


            ivDelete.setOnClickListen {
                // History is cleared before getTagList reads it, so the reload finds an empty
                // list.
                RepositoryManger.shareManger.cleanSearchTag()
                getTagList()
            }
            idFlowlayout.setOnTagClickListener { view, position, parent ->
                val searchData = tagList[position]
                launch(Dispatchers.IO) {
                    RepositoryManger.shareManger.addSearchTag(searchData)
                }
                startActivityForResult(
                    newIndexIntent(SearchResultActivity::class.java).putExtra(
                        "searchData",
                        searchData
                    ), 0x11
                )
                return@setOnTagClickListener false
            }

            getTagList()
        }
    }

    private fun getTagList() = launch(Dispatchers.Main) {
        val list = withContext(Dispatchers.IO) {
            val searchTag = RepositoryManger.shareManger.searchTag
            // Example: "a,b" splits to [a, b]; an empty stored string splits to one empty element,
            // which the check below drops so no blank tag appears.
            val arrayList = searchTag.split(",");
            val list = ArrayList(arrayList)
            if (list.size == 1 && list[0] == "") {
                list.clear()
            }
            list
        }
        // tagList is replaced on the main coroutine after the IO read, so the adapter is only
        // touched from the UI thread.
        tagList.clear()
        tagList.addAll(list)
        tagAdapter.notifyDataChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 0x11 matches both startActivityForResult calls; resultCode and data are ignored and
            // only the history is reloaded.
            0x11 -> {
                getTagList()
            }
        }
    }


    override fun getPageName(): String = "搜索"
}
