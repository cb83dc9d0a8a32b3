/*
 * Shows and edits the signed-in user's profile: nickname, avatar and phone number, plus the logout
 * actions. When the view is built it fills the fields from MMKV. Changes go through the
 * activity-scoped MineViewModel. Its LiveData results switch the loading layout, show a toast and
 * write the new value back to the same MMKV keys. An avatar change runs from a permission check to
 * a gallery or camera chooser and then to an activity-result launcher that hands a File to the
 * view model. Phone and name updates made elsewhere arrive through EventBus, which this fragment
 * is registered with from onCreate until onDestroy.
 */
package com.lanvanix.ebike.ui.mine.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentPersonBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.events.ChangePhoneEvent
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.mine.activity.ChangePhoneActivity
import com.lanvanix.ebike.ui.mine.viewmodel.MineViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.createImageFile
import com.lanvanix.ebike.utils.uriToFile
import com.lanvanix.ebike.widget.GalleryCameraDialog
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 个人信息
class PersonFragment : BaseFragment<FragmentPersonBinding>() {
    /**
     * Scoped to the host activity, so this instance and its LiveData are shared with other
     * fragments of the same activity.
     */
    private val mViewModel: MineViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onChangePhone can receive events for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPersonBinding.inflate(inflater)

    /**
     * Each request emits Loading first, then Success or Error. Loading shows the overlay, and both
     * end states hide it again.
     */
    override fun initObserver() {
        //更换头像
        mViewModel.mAvatarResult.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // The URL returned by the server, not the local file, is what gets displayed
                    // and cached.
                    val userAvatar = result.data?.userAvatar
                    Glide.with(requireContext()).load(userAvatar)
                        .apply(RequestOptions.circleCropTransform()).into(binding.ivPortrait)

                    // Stored under the same key that initView reads, so the new avatar appears the
                    // next time the view is built.
                    MMKV.defaultMMKV().putString("user_avatar", userAvatar)
                    Toast.makeText(requireContext(), "修改头像成功", Toast.LENGTH_SHORT).show()
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        //更换昵称
        mViewModel.mNameResult.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), "修改昵称成功", Toast.LENGTH_SHORT).show()
                    // Saves the field's current text under user_name, the key initView reads the
                    // nickname from.
                    MMKV.defaultMMKV()
                        .putString("user_name", binding.etNickname.text.toString())

                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            requireActivity().finish()
        }

        // 昵称
        val name = MMKV.defaultMMKV().getString("user_name", "")
        binding.etNickname.setText(name)
        binding.etNickname.requestFocus()
        // Puts the cursor after the last character, so a stored name "Tom" gives position 3. A
        // null name gives position 0.
        binding.etNickname.setSelection(name?.length ?: 0)
        // 头像
        val avatar = MMKV.defaultMMKV().getString("user_avatar", "")
        Glide.with(requireContext()).load(avatar).apply(RequestOptions.circleCropTransform())
            .into(binding.ivPortrait)
        // 手机号
        val phone = MMKV.defaultMMKV().getString("mobile", "")
        // A missing number shows as an empty string.
        binding.tvPhoneNum.text = phone

        // Only the Send and Done keys submit, and blank input such as "   " is ignored. Returning
        // false leaves the event unconsumed, so the editor's default handling of the action still
        // runs.
        binding.etNickname.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                val nickname = binding.etNickname.text.toString()
                if (nickname.isNotBlank()) {
                    mViewModel.changeName(nickname)
                }
            }
            false
        }

        // 更换头像
        binding.clPortrait.clickWithTrigger {
            checkPermission()
        }

        // 更换手机号
        binding.clPhone.clickWithTrigger {
            // The number is read again at click time, so a value saved after initView is the one
            // passed on. Null becomes an empty string.
            val phone = MMKV.defaultMMKV().getString("mobile", "")
            ChangePhoneActivity.startChangePhone(requireContext(), phone ?: "")
        }

        // 退出登录
        binding.tvLogout.clickWithTrigger {
            // Both logout buttons run this same sequence. The login result comes back through
            // launcherLogin.
            mViewModel.logout()
            launcherLogin.launch(Intent(requireContext(), LoginActivity::class.java))
        }

        // 注销账号
        binding.tvSignOut.clickWithTrigger {
            mViewModel.logout()
            launcherLogin.launch(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The gallery and the camera share this launcher. A gallery pick
     * returns its content URI in the result data. A camera shot writes into mCameraFile, and
     * imageUri being non-null marks that the last launch was the camera.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            Logger.t("xiaoyi").i("uri= $uri")
            uri?.let {
                // When uriToFile returns null, no upload happens.
                val file = uriToFile(it)
                Logger.t("xiaoyi").i("file= $file")
                file?.let { f ->
                    mViewModel.changeAvatar(f)
                }
            }
            // The gallery branch sets imageUri to null before launching, so after a gallery pick
            // this block is skipped and the earlier camera file is not uploaded.
            imageUri?.let {
                Logger.t("xiaoyi").i("imageUri= $it file= $mCameraFile")
                mCameraFile?.let { f ->
                    mViewModel.changeAvatar(f)
                }
            }
        }
    }

    private fun checkPermission() {
        // Both permissions are needed. If either is missing, a dialog that cannot be cancelled
        // explains why and then asks for both.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 2022 is matched in onRequestPermissionsResult, which opens the chooser
            // once both are granted.
            AlertDialog.Builder(requireContext())
                .setTitle("请允许身边换电使用相机权限和外部存储写入权限")
                .setMessage("为了更换头像，需要使用相机权限和外部存储权限。不授权将无法更换头像。")
                .setPositiveButton("确定") { _, _ ->
                    // 用户同意授予权限
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 2022
                    )
                }
                .setCancelable(false)
                .create()
                .show()
        } else {
            showGalleryCamera()
        }
    }

    private fun showGalleryCamera() {
        // The dialog passes back 1 for gallery or 2 for camera. Any other value does nothing.
        val dialog = GalleryCameraDialog{
            when(it) {
                // 相册
                1 -> {
                    // 相册结果不应再带上之前的相机照片
                    imageUri = null
                    // ACTION_PICK on the external image collection returns the chosen image's
                    // content URI in the result data.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.type = "image/*"
                    launcher.launch(intent)
                }
                // 相机
                2 -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // resolveActivity returns null when no app can take pictures, and then the tap
                    // does nothing.
                    takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                        // 创建用于保存照片的文件
                        try {
                            // The camera app saves the full-size photo into this file, and the
                            // launcher later uploads it.
                            mCameraFile = createImageFile()
                            Logger.t("xiaoyi").i("mCameraFile= ${mCameraFile.toString()}")
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                        }
                        // Continue only if a File is available
                        mCameraFile?.also { file ->
                            imageUri = FileProvider.getUriForFile(
                                requireContext(),
                                "com.lanvanix.ebike.fileprovider",
                                file
                            )
                            // With EXTRA_OUTPUT set, the camera saves into the file behind
                            // imageUri, so the photo is taken from that file rather than from the
                            // result Intent.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                            launcher.launch(takePictureIntent)
                        }
                    }
                }
            }
        }
        // The tag identifies the dialog within the parent fragment manager.
        dialog.show(parentFragmentManager, "gallery_camera_dialog")
    }

    /**
     * 相机的照片地址
     */
    private var mCameraFile: File? = null
    /**
     * 相机照片的Uri
     */
    private var imageUri: Uri? = null

    /**
     * 权限检测结果回调
     * @param requestCode Int
     * @param permissions Array<out String>
     * @param grantResults IntArray
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 2022, sent from checkPermission, is handled here. Other codes are ignored.
        when (requestCode) {
            // Results come in request order, so index 0 is the camera and index 1 is storage. Both
            // must be granted before the chooser opens.
            2022 -> {
                // Check if permissions were granted
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permissions granted, show dialog

                    showGalleryCamera()
                } else {
                    // Permissions denied, show toast message
                    Toast.makeText(
                        requireContext(),
                        "为更换头像信息，请打开相机和存储权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * After a successful login, initView runs again to refill the fields from MMKV and reattach
     * the click listeners.
     */
    private val launcherLogin = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val isLogin = result.data!!.getBooleanExtra("isLogin", false)
            Logger.t("xiaoyi").i("isLogin: $isLogin")
            if (isLogin) {
                initView()
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePhone(event: ChangePhoneEvent) {
        // 更新手机号
        event.mobile?.let { binding.tvPhoneNum.text = it }
        // 更新用户名
        event.userName?.let {
            binding.etNickname.setText(it)
            // Each field changes only when the event carries a value for it. The cursor is moved
            // to the end, the same way initView does it.
            binding.etNickname.setSelection(it.length)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus holds no reference once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
