/*
 * Lets the user pick a sex and up to nine preference tags from a server-loaded tag cloud, then
 * saves both to the profile and opens MainActivity. getPerfectInfo turns the server list into
 * StarModel entries, each starting unselected ("0"), and gives them to StarViewAdapter. Tag taps
 * flip ifSelect between "0" and "1" and keep selectIdList in step with it. The submit button joins
 * the selected ids and sends them with a sex code through updateUserInfo, while skip leaves
 * without saving.
 */
package com.briravio.market.business.login

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nornebex.developkit.EventSimple
import com.nornebex.developkit.newIndexIntent
import com.nornebex.developkit.setOnClickListen
import com.nornebex.developkit.showMsg
import com.moxun.tagcloudlib.view.TagCloudView
import com.briravio.market.AppEventCode
import com.briravio.market.R
import com.briravio.market.base.BaseBindingActivity
import com.briravio.market.business.main.MainActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.data.net.been.FixUserParam
import com.briravio.market.data.net.been.PerfectBean
import com.briravio.market.data.net.requestServer
import com.briravio.market.databinding.ActivityMyPreferBinding
import org.greenrobot.eventbus.EventBus

class MyPreferActivity : BaseBindingActivity<ActivityMyPreferBinding>() {
    /**
     * Boy is the default, so submitting without touching either sex icon sends "1".
     */
    private var isSelectedBoy=true
    private val dataList=ArrayList<PerfectBean>()
    private val starList=ArrayList<StarModel>()
    private var selectIdList=ArrayList<String>()
    private var idListStr=""
    override fun init() {
        getPerfectInfo()
    }

    override fun initListener() {
        binding.mTagCloudView.setOnTagClickListener(object : TagCloudView.OnTagClickListener {
            override fun onItemClick(parent: ViewGroup?, view: View, position: Int) {

                // Positions index starList directly because the adapter was built from this same
                // list, so both orders match.
                if (starList[position].ifSelect == "0") {
                    // The cap is checked only when adding, so deselecting works even at nine
                    // selections.
                    if(selectIdList.size>=9){
                        showMsg(this@MyPreferActivity, "偏好最多选择9个！")
                        return
                    }
                    (view.findViewById<View>(R.id.txt_name) as TextView).setTextColor(
                        Color.parseColor("#ffffff")
                    )
                    (view.findViewById<View>(R.id.txt_name) as TextView).textSize = 12F
                    starList[position].ifSelect = "1"
                    selectIdList.add(starList[position].id)

                } else if (starList[position].ifSelect == "1") {

                    starList[position].ifSelect = "0"
                    (view.findViewById<View>(R.id.txt_name) as TextView).setTextColor(
                        Color.parseColor("#3A3A3A")
                    )
                    // Each id is added once per selection, so this removes the single matching
                    // entry.
                    selectIdList.remove(starList[position].id)
                    (view.findViewById<View>(R.id.txt_name) as TextView).textSize = 8F
                }
            }
        })
        // The two sex icons act as a pair: each click sets both backgrounds so only one looks
        // selected.
        binding.ivBoySelect.setOnClickListen {
            binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_boy_select_selected)
            binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_select_girl_normal)
            isSelectedBoy=true
        }
        binding.ivGirlSelect.setOnClickListen {
            binding.ivBoySelect.setBackgroundResource(R.mipmap.ic_select_boy_normal)
            binding.ivGirlSelect.setBackgroundResource(R.mipmap.ic_select_girl_selected)
            isSelectedBoy=false
        }
        binding.tvEnterFirstPage.setOnClickListen {
            // ArrayList.toString gives "[a, b]", so stripping the brackets leaves "a, b" with
            // comma-space separators; an empty selection yields "".
            idListStr = selectIdList.toString().replace("[","").replace("]","")
            // The sex code is "1" for boy and "0" for girl.
            updateUserInfo(if(isSelectedBoy)"1" else "0",idListStr)

        }
        binding.tvSkip.setOnClickListen {
            startActivity(newIndexIntent(this, MainActivity::class.java))
            finish()

        }
    }

    private fun getPerfectInfo() {
        requestServer(this,{  RepositoryManger.service.getPerfectList()},{
            // Both lists are cleared before refilling so a repeated load does not duplicate tags.
            dataList.clear()
            dataList.addAll(it)
            starList.clear()
            for (i in dataList.indices) {
                starList.add(StarModel(dataList[i].detailName, dataList[i].id, "0"))
            }

            val adapter = StarViewAdapter(this, starList)
            binding.mTagCloudView.setAdapter(adapter)
        })
    }
    //设置性别和偏好
    private fun updateUserInfo(sexType:String,perfectIds:String) {
        // The last callback given to requestServer dismisses this dialog.
        showLoadingDialog()
        requestServer(this,   {
            val params =FixUserParam()
            // Id and name are copied unchanged from the stored user; only sex and hobby carry new
            // values.
            params.id = RepositoryManger.shareManger.userId
            params.sex=sexType
            params.name = RepositoryManger.shareManger.userName
            params.hobby=perfectIds
            RepositoryManger.service.fixUserInfo(params)
        } , {
            showMsg(this@MyPreferActivity, "设置偏好成功！")
            // Posts UPDATE_USER_INFO so EventBus subscribers can reload the edited profile.
            EventBus.getDefault().post(EventSimple<Any>(AppEventCode.UPDATE_USER_INFO))
            startActivity(newIndexIntent(this@MyPreferActivity, MainActivity::class.java))
            finish()
        },{
            showMsg(this@MyPreferActivity, it)
        },{
            dismissLoadingDialog()
        })
    }
}
