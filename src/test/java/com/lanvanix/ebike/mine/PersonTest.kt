package com.lanvanix.ebike.mine

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import backend.BackendServer
import com.lanvanix.ebike.App
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.mine.activity.PersonActivity
import com.lanvanix.ebike.ui.mine.fragment.PersonFragment
import com.lanvanix.ebike.widget.GalleryCameraDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PersonTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<PersonActivity>
    private lateinit var activity: PersonActivity
    private lateinit var fragment: PersonFragment

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login(server, MOBILE)
        controller = Robolectric.buildActivity(PersonActivity::class.java).setup()
        activity = controller.get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.fContainer)!!
            .childFragmentManager.primaryNavigationFragment as PersonFragment
    }

    @After
    fun tearDown() {
        // destroying the screen unregisters its EventBus subscriber before the next test
        controller.pause().stop().destroy()
        server.stop()
    }

    private val saved get() = MMKV.defaultMMKV()

    @Test
    fun showsTheSavedInfoAndChangesTheNickname() {
        assertEquals("用户0033", fragment.binding.etNickname.text.toString())
        assertEquals(MOBILE, fragment.binding.tvPhoneNum.text.toString())

        fragment.binding.etNickname.setText("骑手小王")
        fragment.binding.etNickname.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改昵称成功" }
        assertEquals("骑手小王", saved.getString("user_name", ""))

        fragment.binding.etNickname.setText("  ")
        fragment.binding.etNickname.onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("骑手小王", saved.getString("user_name", ""))
    }

    private fun chooser(): GalleryCameraDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.parentFragmentManager.findFragmentByTag("gallery_camera_dialog") as GalleryCameraDialog
    }

    private fun answerPermissions(granted: Boolean) {
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(asked).clickOn(android.R.id.button1)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer, answer))
    }

    private fun avatarChanged() {
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改头像成功" }
        assertTrue(saved.getString("user_avatar", "")!!.startsWith("http://127.0.0.1:8866/files/avatar"))
        idleUntil { fragment.binding.ivPortrait.drawable != null }
    }

    @Test
    fun changesTheAvatarWithAPictureFromTheGallery() {
        picked = image(File(RuntimeEnvironment.getApplication().cacheDir, "picked.png"))
        Robolectric.setupContentProvider(PickedImages::class.java, "media")

        fragment.binding.clPortrait.performClick()
        answerPermissions(granted = true)
        chooser().requireView().findViewById<View>(R.id.tvGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        avatarChanged()
    }

    @Test
    fun changesTheAvatarWithAPhotoOnceThePermissionsAreGranted() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA) // storage still missing
        fragment.binding.clPortrait.performClick()
        answerPermissions(granted = false)
        assertEquals("为更换头像信息，请打开相机和存储权限", ShadowToast.getTextOfLatestToast())

        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" } })
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        waitOutClickThrottle() // clPortrait takes one tap per 600 ms
        fragment.binding.clPortrait.performClick()
        chooser().requireView().findViewById<View>(R.id.tvCamera).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.lanvanix.ebike.fileprovider", output.authority)
        image(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single())
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        avatarChanged()
    }

    class Events {
        val refresh = mutableListOf<RefreshBikeEvent>()

        @Subscribe
        fun on(event: RefreshBikeEvent) {
            synchronized(refresh) { refresh += event }
        }
    }

    private fun logsOutWith(button: View, events: Events): Intent {
        button.performClick()
        idleUntil { saved.getString("token", "") == "" && synchronized(events.refresh) { events.refresh.isNotEmpty() } }
        assertEquals(listOf(RefreshBikeEvent(true)), synchronized(events.refresh) { events.refresh.toList() })
        events.refresh.clear()
        assertEquals("", App.getInstance().authorization)
        listOf("mobile", "user_name", "user_avatar", "wechat_id", "alipay_id").forEach { assertEquals("", saved.getString(it, "x")) }
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        return login
    }

    @Test
    fun logsOutAndRefreshesAfterLoggingInAgain() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val login = logsOutWith(fragment.binding.tvLogout, events)
            TestBackend.login(server, OTHER)
            shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("isLogin", true))
            assertEquals(OTHER, fragment.binding.tvPhoneNum.text.toString())
            assertEquals("用户0044", fragment.binding.etNickname.text.toString())

            logsOutWith(fragment.binding.tvSignOut, events)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    /** Stands in for the media store: the picked image's DATA column names the file. */
    class PickedImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picked.path)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        const val MOBILE = "13800000033"
        const val OTHER = "13800000044"
        lateinit var picked: File

        fun image(file: File): File = file.also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
    }
}
