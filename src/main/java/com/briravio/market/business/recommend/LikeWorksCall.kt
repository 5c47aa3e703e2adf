/*
 * A suspend callable that sends a like request for one community work through the repository
 * service.
 */
package com.briravio.market.business.recommend

import com.briravio.market.data.RepositoryManger

internal class LikeWorksCall(private val communityWorkId: String) {

    suspend operator fun invoke() =
        RepositoryManger.service.likeWorks(communityWorkId)

}
