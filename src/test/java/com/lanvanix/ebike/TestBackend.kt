package com.lanvanix.ebike

import backend.BackendServer
import com.lanvanix.ebike.ui.Injection
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking

/**
 * The backend replacement on the port the app's SERVER_URL names, for a test's own use: start()
 * in @Before, stop() in @After; login() signs a user in as the login screen would leave it.
 */
object TestBackend {

    /**
     * Unlike BackendServerTest this uses the fixed DEFAULT_PORT the app calls, so two servers at
     * once fail to bind.
     */
    fun start(): BackendServer = BackendServer.start(BackendServer.DEFAULT_PORT)

    fun login(server: BackendServer, mobile: String = "13800000001"): String = runBlocking {
        val repository = Injection.provideLoginRepository()
        repository.getMsgCode(mobile)
        // Uses the app's own repository calls; !! fails the test when the login is refused.
        val res = repository.loginByCode(mobile, server.lastSmsCode(mobile)).data!!
        App.getInstance().authorization = res.token
        // The token goes both to App and to MMKV, so requests made now and screens opened later
        // both see the user.
        MMKV.defaultMMKV().run {
            putString("token", res.token)
            putString("mobile", res.mobile)
            putString("user_name", res.userName)
            putString("user_avatar", res.userAvatar)
        }
        res.token
    }
}
