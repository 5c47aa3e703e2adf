/*
 * Binds each home-page module row: the row shows the module name and hosts a nested RecyclerView
 * whose adapter, HomeContentInAdapter, receives the module's items and display type. Taps on an
 * inner item come back here. The item's videoOnly flag and an optional numeric prefix in its name
 * then decide which activity opens and which extras it gets. The tapped position indexes straight
 * into data.homeModuleItems, so the inner adapter and this lookup must see the same list. Spacing
 * between inner items comes from a single LinearItemDecoration, attached the first time a row view
 * is bound.
 */
package com.briravio.market.business.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.nornebex.developkit.util.ScreenUtil
import com.briravio.market.R
import com.briravio.market.base.BaseRecyclerViewAdapter
import com.briravio.market.business.home.ui.CourseIntroduceActivity
import com.briravio.market.business.home.ui.HomeVideoPicDetailActivity
import com.briravio.market.business.home.ui.HomeVideoPlayActivity
import com.briravio.market.business.home.ui.LightClassBuyActivity
import com.briravio.market.business.home.ui.PoliteInvitationActivity
import com.briravio.market.data.net.been.ModuleBean
import com.briravio.market.databinding.ItemHomepageContentBinding
import com.briravio.market.wigth.LinearItemDecoration

/**
 * context starts every destination activity here, so it must be one that can launch activities.
 */
class HomeContentOutAdapter(val context: Context, courseList: ArrayList<ModuleBean>) :
    BaseRecyclerViewAdapter<ModuleBean>(R.layout.item_homepage_content, courseList) {
    /**
     * Runs on every bind, including recycled row views. Each call therefore replaces the previous
     * row's inner adapter and click listener, while the decoration is guarded separately below.
     */
    override fun bindItem(itemView: View, data: ModuleBean, position: Int) {
        val binding = ItemHomepageContentBinding.bind(itemView)
        binding.tvModulName.text = data.homeModuleName
        binding.rvContent.adapter =
            HomeContentInAdapter(data.homeModuleItems, data.displayType).apply {
                // it is the tapped position in the inner list and is used directly as an index
                // into data.homeModuleItems.
                setItemClickListener {
                    // Item names may be encoded as "<type>*<title>"
                    val item = data.homeModuleItems[it]
                    var name = item.name
                    // Video-only items always open the player, and any prefix before the first "*"
                    // is dropped without being checked. For example, "3*Intro" plays with
                    // videoName "Intro", and a name without "*" is passed through whole.
                    if (item.videoOnly) {
                        if (name.contains("*")) {
                            val split = name.split("*")
                            name = split[1]
                        }
                        context.startActivity(
                            Intent(
                                context,
                                HomeVideoPlayActivity::class.java
                            ).putExtra("videoName", name ?: "")
                                .putExtra("videoUrl", item.videoUrl ?: "")
                                .putExtra("timeLimit", item.watchTimeLimit ?: "")
                                .putExtra("screenType", item.videoPlaybackMode)
                        )
                    } else {
                        // Other items are routed by the text before the first "*". Names without
                        // "*" go to the fallback branch below.
                        if (name.contains("*")) {
                            val split = name.split("*")
                            if (split.isNotEmpty()) {
                                // Prefixes 0 and 2 both open HomeVideoPicDetailActivity, 1 opens
                                // the invitation screen, 3 the player, 4 the light-class purchase
                                // screen and 5 the course introduction. Each is titled with the
                                // text after the first "*". Only that second segment is used, so
                                // "5*Java*Basics" gets the title "Java". A prefix outside 0 to 5
                                // matches no branch, and the tap opens nothing.
                                when (split[0]) {
                                    "0" -> context.startActivity(
                                        Intent(
                                            context,
                                            HomeVideoPicDetailActivity::class.java
                                        ).putExtra("id", item.id.toString())
                                            .putExtra("title", split[1])
                                    )
                                    "1" -> context.startActivity(
                                        Intent(
                                            context,
                                            PoliteInvitationActivity::class.java
                                        ).putExtra("id", item.id.toString())
                                            .putExtra("title", split[1])
                                    )
                                    "2" -> context.startActivity(
                                        Intent(
                                            context,
                                            HomeVideoPicDetailActivity::class.java
                                        ).putExtra("id", item.id.toString())
                                            .putExtra("title", split[1])
                                    )
                                    "3" -> context.startActivity(
                                        Intent(
                                            context,
                                            HomeVideoPlayActivity::class.java
                                        ).putExtra("videoName", split[1] ?: "")
                                            .putExtra("videoUrl", item.videoUrl ?: "")
                                            .putExtra("timeLimit", item.watchTimeLimit ?: "")
                                            .putExtra("screenType", item.videoPlaybackMode)
                                    )
                                    "4" -> context.startActivity(
                                        Intent(
                                            context,
                                            LightClassBuyActivity::class.java
                                        ).putExtra("title", split[1] ?: "")
                                            .putExtra("id", item.id.toString())
                                    )
                                    "5" -> context.startActivity(
                                        Intent(
                                            context,
                                            CourseIntroduceActivity::class.java
                                        ).putExtra("id", item.id.toString())
                                            .putExtra("title", split[1])
                                    )
                                }
                            }
                        } else {
                            // With no type prefix, the untouched name becomes the detail screen's
                            // title, e.g. "Spring sale" opens HomeVideoPicDetailActivity titled
                            // "Spring sale".
                            context.startActivity(
                                Intent(
                                    context,
                                    HomeVideoPicDetailActivity::class.java
                                ).putExtra("id", item.id.toString())
                                    .putExtra("title", item.name)
                            )
                        }
                    }
                }
            }

        // Each addItemDecoration call appends another decoration to the RecyclerView and keeps it
        // across binds. Checking the count keeps a recycled row at one 8dp spacer instead of
        // stacking spacing on every bind.
        if (binding.rvContent.itemDecorationCount == 0) binding.rvContent.addItemDecoration(
            LinearItemDecoration(
                ScreenUtil.dip2px(8f)
            )
        )

    }


}
