package com.template.commonlibrary.utils

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import app.storage.KeyValueStore
import com.template.commonlibrary.base.AppConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object ShareFileUtils {
    //缓存deviceId
    private var cachedOaid: String? = null
    /**
     * An empty string counts as not cached, because getDeviceId checks isNullOrEmpty, so an empty
     * result is looked up again while attempts remain.
     */
    private var cachedDeviceId: String? = null
    /**
     * Counts getDeviceId lookups; after two failed tries it stops and returns "".
     */
    private var deviceIdAttempts = 0
    private fun onStoragePermissionResult(
        callback: () -> Unit,
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>,
    ) {
        // Partial grants do nothing; only a permanent denial triggers PermissionUtils.launchAppDetailsSettings(), and a
        // plain denial just drops the callback.
        if (isAllGranted) {
            callback.invoke()
        } else if (deniedForever.isNotEmpty()) {
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    /**
     * On Android 10+ the callback runs at once and no permission is requested. Below that it runs
     * at once if WRITE_EXTERNAL_STORAGE is already held; otherwise it runs later, only if the
     * asynchronous request is fully granted.
     */
    fun requestStoragePermission(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.invoke()
            return
        }
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback { isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String> ->
                    onStoragePermissionResult(
                        callback,
                        isAllGranted,
                        granted,
                        deniedForever,
                        denied
                    )
                }
                .request()
        } else {
            callback.invoke()
        }
    }

    fun getDeviceId(): String? {
        if (!cachedDeviceId.isNullOrEmpty()) return cachedDeviceId
        // The counter goes up before each lookup: the first call moves it 0→1 and the second 1→2,
        // and from then on the method returns "" without trying. A cached non-empty id returns
        // earlier and does not count.
        if (deviceIdAttempts > 1) return ""
        deviceIdAttempts++
        try {
            // On Android 10+ the telephony device id is not read; DeviceUtils.getUniqueDeviceId() is used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cachedDeviceId = DeviceUtils.getUniqueDeviceId()
                return cachedDeviceId
            }
            val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Falls back to DeviceUtils.getUniqueDeviceId() when the telephony id is null; any exception leaves the cache
            // as it was.
            cachedDeviceId = tm.deviceId ?: run { DeviceUtils.getUniqueDeviceId() }
        } catch (ignored: Exception) {
        }
        return cachedDeviceId
    }

    /**
     * The first non-null value read from key_oaid is kept for the life of the process, so later
     * writes to that key are not seen here.
     */
    fun getOaid(): String? {
        if (cachedOaid != null) return cachedOaid
        cachedOaid = KeyValueStore.getString("key_oaid")
        return cachedOaid
    }

    fun saveCity(city: String) {
        // Empty input is ignored, so the previously saved city or the default stays in effect.
        if (city.isEmpty()) return
        KeyValueStore.putString("key_location", city)
    }

    fun getSavedCity(): String {
        // "北京" is returned when no city has been saved.
        return KeyValueStore.getString("key_location", "北京")
    }

    /**
     * Returns the first Geocoder match in Locale.CHINA. The result is null for a null location, a
     * null context, no match, or an IOException from the lookup.
     */
    fun getAddressFromLocation(context: Context?, location: Location?): Address? {
        if (location == null) return null
        val latitude = location.latitude
        val longitude = location.longitude
        if (context != null) {
            val geocoder = Geocoder(context, Locale.CHINA)
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    return addresses[0]
                }
            } catch (ignored: IOException) {
            }
        }
        return null
    }

    /**
     * 在后台把 assets 中的文件复制到 PathUtils.getInternalAppCachePath() 目录，
     * 完成后通过 callBack 返回 File，失败时返回 null。
     */
    fun copyAssetToCache(context: Context, assetName: String, callBack: (File?) -> Unit) {
        // The copy runs as a ThreadUtils.SimpleTask on the IO pool. Results are delivered by
        // posting callBack to the main handler, not through onSuccess, which is left empty.
        class CopyAssetTask(
            private val assetFileName: String,
            private val context: Context,
            private val callBack: (File?) -> Unit,
        ) : ThreadUtils.SimpleTask<Any?>() {
            @Throws(Throwable::class)
            override fun doInBackground(): Any? {
                try {
                    val cacheDir = PathUtils.getInternalAppCachePath()
                    val dest = File(cacheDir, assetFileName)
                    dest.parentFile?.mkdirs()

                    // A file that already exists is reused without copying again, so a changed
                    // asset with the same name is not refreshed.
                    if (!dest.exists()) {
                        context.assets.open(assetFileName).use { input ->
                            FileOutputStream(dest).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                    // 通知调用方
                    ThreadUtils.getMainHandler().post { callBack(dest) }
                    // Returning here after posting success keeps the null callback below from also
                    // being posted.
                    return null
                } catch (e: Exception) {
                    // 复制失败，删除不完整的文件，下面回调 null
                    File(PathUtils.getInternalAppCachePath(), assetFileName).delete()
                }
                ThreadUtils.getMainHandler().post { callBack(null) }
                return null
            }

            override fun onSuccess(result: Any?) {}
        }
        ThreadUtils.executeByIo(CopyAssetTask(assetName, context, callBack))
    }

    // 从已有 Downloads 查找同名文件 URI（Android 10+）
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun findDownloadUri(context: Context, filename: String): Uri? {
        // The match is by display name only; the first matching row's _ID is appended to
        // EXTERNAL_CONTENT_URI, so id 42 gives that URI with /42 on the end.
        val projection = arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME)
        val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
        val args = arrayOf(filename)
        context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            args,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val id = cursor.getLong(idCol)
                return ContentUris.withAppendedId(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    id
                )
            }
        }
        return null
    }

    // 将 asset 内容复制到 MediaStore Downloads（Android 10+）
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun copyAssetToMediaStore(
        context: Context,
        assetFileName: String,
        outFilename: String,
    ): Uri? {
        val resolver = context.contentResolver
        val cv = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, outFilename)
            put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream")
            // IS_PENDING = 1 keeps the new row hidden from other apps while bytes are written;
            // setting it back to 0 after the copy publishes the file.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val uri =
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv) ?: return null
        try {
            context.assets.open(assetFileName).use { input ->
                resolver.openOutputStream(uri)?.use { out ->
                    input.copyTo(out)
                }
            }
            // The values are cleared so that the update changes only IS_PENDING and does not
            // resend the name and MIME type.
            cv.clear()
            cv.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, cv, null, null)
            return uri
        } catch (ignored: IOException) {
        }
        // 出错则清理占位
        resolver.delete(uri, null, null)
        return null
    }

    // Android 9 及以下：复制到 Public Downloads 文件系统并返回 file:// Uri
    private fun copyAssetToLegacyDownloads(
        context: Context,
        assetFileName: String,
        filename: String,
    ): Uri? {
        // Writing to the public Downloads directory on these versions needs
        // WRITE_EXTERNAL_STORAGE, which requestStoragePermission obtains.
        val downloadsDir =
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        val outFile = File(downloadsDir, filename)
        try {
            context.assets.open(assetFileName).use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output)
                }
            }
            return android.net.Uri.fromFile(outFile)
        } catch (e: IOException) {
            e.printStackTrace()
            // A partly written file is removed so that a later copyAssetToDownloads call does not
            // mistake it for a finished copy.
            outFile.delete()
        }
        return null
    }

    /**
     * 将 assets 中的文件复制到 Downloads（如果已存在相同名字的文件则返回已存在的 Uri）。
     * 注意：Android 10 (Q) 及以上使用 MediaStore 插入到 Downloads。
     */
    fun copyAssetToDownloads(context: Context, assetName: String, outFileName: String): Uri? {

        // An existing entry with the same name is returned without comparing contents, so repeated
        // calls do not create duplicates but also do not update the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 1) 如果已存在同名文件，直接返回其 Uri
            findDownloadUri(context, outFileName)?.let { return it }
            // 2) 否则尝试使用 MediaStore 插入并复制
            return copyAssetToMediaStore(context, assetName, outFileName)
        } else {
            // Android 9 及以下：检查文件是否存在
            val downloadsDir =
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
            val outFile = File(downloadsDir, outFileName)
            if (outFile.exists()) return android.net.Uri.fromFile(outFile)
            // 否则直接复制到 Downloads 并返回 file:// Uri
            return copyAssetToLegacyDownloads(context, assetName, outFileName)
        }
    }

    /**
     * 分享文件到微信。
     * - 微信版本支持时，会把文件转换为 FileProvider 的 content uri 并设置到 WXFileObject。
     * - 否则回退到使用 file 路径。
     * 需要 WeChat Open SDK (WXAPIFactory)。
     */
    fun shareFileToWeChat(context: Context, file: File) {
        val fileObj = WXFileObject()
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId)

        // isFileProviderEnabled always returns true, so the choice depends only on the version
        // check. A content Uri is used when the installed WeChat reports at least the API level
        // tested in isFileShareSupported; otherwise the raw absolute path is used.
        if (isFileShareSupported(context, api) && isFileProviderEnabled()) {
            val uriStr = getFileProviderUri(context, file)
            fileObj.filePath = uriStr
        } else {
            fileObj.filePath = file.absolutePath
        }
        val msg = WXMediaMessage(fileObj)
        msg.title = file.name
        msg.description = "分享文件：${file.name}"

        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each request its own transaction string.
        req.transaction = "file" + System.currentTimeMillis()
        req.message = msg
        // WXSceneSession sends the file to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession

        // A false result from sendReq only shows a toast; no error is returned to the caller.
        val sent = api.sendReq(req)
        if (!sent) {
            ToastUtils.showLong("微信分享失败，请确认是否安装微信")
        }
    }

    private fun isFileProviderEnabled(): Boolean {
        return true
    }

    // 检查微信版本是否支持通过 FileProvider 分享文件（API >= 0x27000D00）
    private fun isFileShareSupported(context: Context?, api: IWXAPI): Boolean {
        val supported = api.wxAppSupportAPI
        return supported >= 0x27000D00
    }

    /**
     * A null or missing file gives "", which shareFileToWeChat then sets as the file path. The
     * authority is applicationId plus ".FileProvider", and FileProvider.getUriForFile needs a
     * provider declared with that authority.
     */
    private fun getFileProviderUri(context: Context, file: File?): String {
        if (file != null && file.exists()) {
            val authority = AppConfig.applicationId + ".FileProvider"
            val uri = FileProvider.getUriForFile(context, authority, file)
            // 给微信授予读权限
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return uri.toString()
        }
        return ""
    }
}
