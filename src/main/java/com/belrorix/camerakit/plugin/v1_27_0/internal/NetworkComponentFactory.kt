/*
 * Builds one network-status dependency per instance, chosen by the `$id` given at construction.
 * Each get() call constructs a new object of that kind. The inputs are drawn from other references
 * on NetworkModule, such as connectivityManagerRef, networkStatusRef and noNetworkBackOffRef, so
 * dependencies are resolved through the module rather than built directly here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.net.ConnectivityManager

internal class NetworkComponentFactory(
    private val component: NetworkModule,
    private val `$id`: Int
) : ValueProvider3 {

    override fun `get`(): Any {
        // Ids 0 to 6 are handled, and any other id throws AssertionError carrying that id.
        return when (this.`$id`) {
            // Assembles NetworkStatusStreams from the context, the connectivity manager, the
            // status function, the state holder and the schedulers provider.
            0 -> NetworkStatusStreams.create(
                (component.coreDependencies as CoreDependencies).context,
                component.connectivityManagerRef.`get`() as ConnectivityManager,
                component.networkStatusRef.`get`() as Function0<*>,
                component.networkStateHolderRef.`get`() as NetworkStateHolder,
                (component.coreDependencies as CoreDependencies).schedulersProvider()
            )
            1 -> {
                val context = (component.coreDependencies as CoreDependencies).context
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so this returns the
                // system ConnectivityManager.
                context.getSystemService("connectivity") as ConnectivityManager
            }
            2 -> {
                val connectivityManager = component.connectivityManagerRef.`get`() as ConnectivityManager
                ConnectivityNetworkStatusProvider(connectivityManager)
            }
            3 -> NetworkStateHolder()
            4 -> {
                val networkStatusProvider = component.networkStatusRef.`get`() as Function0<*>
                NetworkStatusChecker(networkStatusProvider)
            }
            5 -> {
                val noNetworkBackOffProvider = component.noNetworkBackOffRef.`get`() as BackOffProvider
                BackOffRetryPolicy(noNetworkBackOffProvider)
            }
            // The back-off provider watches the network-status observable on the provider's
            // scheduler. That scheduler is wrapped in a TaggedScheduler whose tag names this
            // binding, and BackOffDelays.DEFAULT supplies the delays.
            6 -> {
                val networkStatusObservable = component.networkStatusObservableRef.`get`() as Observable2
                val schedulersProvider = (component.coreDependencies as CoreDependencies).schedulersProvider()
                val schedulerTag = ListWrapper(listOf("NetworkStatusComponent.Module#noNetworkBackOffProvider"))
                val scheduler = TaggedScheduler(schedulerTag, schedulersProvider.scheduler)
                NoNetworkBackOffProvider(networkStatusObservable, scheduler, BackOffDelays.DEFAULT)
            }
            else -> throw AssertionError(`$id`)
        }
    }
}
