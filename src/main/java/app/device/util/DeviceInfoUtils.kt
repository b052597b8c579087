/*
 * Works out the device's ROM family and app-store package by probing system properties and build
 * fields, and caches the results in object fields so later calls skip the probes. It also posts
 * JSON over HTTP: postData and compressAndPost compress bodies over 128 bytes and may encrypt
 * them, then sendRequest writes the body, reads the reply (gunzipping it when needed), and
 * parseResponse maps it to an ApiResult. Other members write memory snapshots into JSON, route
 * logging through the loggingEnabled switch, wrap a preferences store that must be assigned first,
 * and lazily start one shared handler thread. Only the handler-thread pair is guarded by a lock;
 * the other caches are plain vars.
 */
package app.device.util

import network.ApiResult
import logging.AppLogger
import toast.ToastUtils
import com.dream.baselib.utils.AppGlobals
import pkg.PackageUtils
import reflection.ClassResolver

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Pair

import com.bytedance.d.hc.h.oOoOu15eoOoOue53u15e
import com.bytedance.embedapplog.util.TTEncryptUtils
import com.bytedance.sdk.component.utils.mq
import com.dream.baselib.utils.SplashRepository
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.ss.android.socialbase.downloader.downloader.b
import com.ss.android.socialbase.downloader.e.an
import com.ss.android.socialbase.downloader.hc.u
import com.ss.android.socialbase.downloader.uo.d

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import com.blankj.utilcode.util.CloseUtils

import org.json.JSONException
import org.json.JSONObject

object DeviceInfoUtils {
    
    /**
     * Null means the ROM has not been probed yet. The first isRom call sets romType,
     * marketPackageRef and romVersion together, and later calls only compare against the cached
     * romType.
     */
    var romType: String? = null
    var marketPackageRef: String? = null
    var romVersion: String? = null
    var miuiVersionName: String? = null
    /**
     * Stays null until isHarmonyOs runs. After that it holds the cached answer, including false
     * when the reflective lookup failed.
     */
    var harmonyOs: Boolean? = null
    /**
     * Every log helper below checks this switch first, so setting it to false silences all of them
     * at once.
     */
    var loggingEnabled: Boolean = true
    /**
     * An empty or null romTag makes initRomInfo recompute romTag, romVersionProp and
     * oppoMarketPackage. Once it holds text, those three values stay fixed.
     */
    var romTag: String? = null
    var romVersionProp: String = ""
    var oppoMarketPackage: String = ""
    var buildConfigClass: Class<*>? = null
    /**
     * Records that a lookup was attempted, so a missing class is not searched for again. Without
     * it, each call would repeat Class.forName and its exception.
     */
    var buildConfigChecked: Boolean = false
    @Volatile
    private var defaultHandler: Handler? = null
    @Volatile
    var defaultThread: HandlerThread? = null
    
    /**
     * Leaves miuiVersionName non-null: the property value, or an empty string when the lookup
     * fails or returns null. Because of that, later calls skip the probe.
     */
    fun initMiuiVersion() {
        if (miuiVersionName == null) {
            try {
                miuiVersionName = getSystemProperty("ro.miui.ui.version.name")
            } catch (e: Exception) {
                // Any exception from the lookup is handed to mq.d and swallowed, then handled like
                // a missing value below.
                mq.d(e)
            }
            if (miuiVersionName == null) {
                miuiVersionName = ""
            }
        }
    }
    
    /**
     * Both checks share the cached romType, so only the first isRom call does any probing. This
     * one is true when either type string was chosen.
     */
    fun isEmuiOrMagicUi(): Boolean = isRom("EMUI") || isRom("MAGICUI")
    
    var cachedDeviceId: String? = null
    
    /**
     * Looks up the brand through reflection on a platform class that may not exist on the device.
     * Any Throwable, such as a missing class or method, leaves osBrand empty, so false is cached.
     */
    fun isHarmonyOs(): Boolean {
        if (harmonyOs == null) {
            var osBrand = ""
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val getOsBrandMethod = buildExClass.getMethod("getOsBrand")
                // The method is invoked with the Class object as its receiver, so it only works if
                // the method is static.
                osBrand = getOsBrandMethod.invoke(buildExClass) as String
            } catch (e: Throwable) {
            }
            harmonyOs = "harmony" == osBrand
        }
        // Comparing with true turns the cached Boolean into a plain Boolean without needing a
        // non-null assertion.
        return harmonyOs == true
    }
    
    /**
     * Compares the cached ROM type with romTag, which initRomInfo fills from u.hc. The first call
     * also triggers the full probe in isRom.
     */
    fun isRomMatchingTag(): Boolean {
        initRomInfo()
        return isRom(romTag)
    }
    
    /**
     * Runs b.z() and then builds three strings from u. romVersionProp becomes "ro.build.version."
     * followed by u.b and "rom", and the market package becomes "com." followed by u.b and
     * ".market". All of them are recomputed only while romTag is empty.
     */
    fun initRomInfo() {
        if (TextUtils.isEmpty(romTag)) {
            b.z()
            romTag = u.hc
            romVersionProp = "ro.build.version." + u.b + "rom"
            oppoMarketPackage = "com." + u.b + ".market"
        }
    }
    
    /**
     * Probes once and then answers from the cache. The branches are tried in a fixed order, and
     * the first property or build field that yields non-empty text decides romType. The result is
     * true only when romType equals the argument, so a null argument never matches a set romType.
     */
    fun isRom(romTypeName: String?): Boolean {
        // Must come first, because the fourth probe below reads romVersionProp, which is only set
        // here.
        initRomInfo()
        if (romType != null) {
            return romType == romTypeName
        } else {
            // Sets miuiVersionName as a side effect when this first probe succeeds, so
            // initMiuiVersion later has nothing left to do.
            romVersion = getSystemProperty("ro.miui.ui.version.name")
            if (!TextUtils.isEmpty(romVersion)) {
                romType = "MIUI"
                marketPackageRef = "com.xiaomi.market"
                miuiVersionName = romVersion
            } else {
                romVersion = getSystemProperty("ro.build.version.emui")
                if (!TextUtils.isEmpty(romVersion)) {
                    // Both type strings come from the same property; isHonor picks between them by
                    // the BRAND or MANUFACTURER prefix.
                    romType = if (isHonor()) "MAGICUI" else "EMUI"
                    marketPackageRef = if (TextUtils.equals(romType, "MAGICUI")) "com.hihonor.appmarket" else "com.huawei.appmarket"
                } else {
                    romVersion = getSystemProperty("ro.build.version.magic")
                    if (!TextUtils.isEmpty(romVersion)) {
                        romType = "MAGICUI"
                        marketPackageRef = "com.hihonor.appmarket"
                    } else {
                        // Reads the property name assembled in initRomInfo. When it matches,
                        // romType takes the runtime romTag value instead of a fixed string.
                        romVersion = getSystemProperty(romVersionProp)
                        if (!TextUtils.isEmpty(romVersion)) {
                            romType = romTag
                            // Uses oppoMarketPackage when PackageUtils reports a version code of 0
                            // or more for it; otherwise falls back to the fixed market package.
                            marketPackageRef = if (PackageUtils.getVersionCode(oppoMarketPackage) >= 0) oppoMarketPackage else "com.heytap.market"
                        } else {
                            romVersion = getSystemProperty("ro.vivo.os.version")
                            if (!TextUtils.isEmpty(romVersion)) {
                                romType = "VIVO"
                                marketPackageRef = "com.bbk.appstore"
                            } else {
                                romVersion = getSystemProperty("ro.smartisan.version")
                                if (!TextUtils.isEmpty(romVersion)) {
                                    romType = "SMARTISAN"
                                    marketPackageRef = "com.smartisanos.appstore"
                                } else {
                                    romVersion = getSystemProperty("ro.gn.sv.version")
                                    if (!TextUtils.isEmpty(romVersion)) {
                                        romType = "QIONEE"
                                        marketPackageRef = "com.gionee.aora.market"
                                    } else {
                                        romVersion = getSystemProperty("ro.lenovo.lvp.version")
                                        if (!TextUtils.isEmpty(romVersion)) {
                                            romType = "LENOVO"
                                            marketPackageRef = "com.lenovo.leos.appstore"
                                        } else if ((Build.MANUFACTURER ?: "").trim().uppercase().contains("SAMSUNG")) {
                                            romType = "SAMSUNG"
                                            marketPackageRef = "com.sec.android.app.samsungapps"
                                        } else if ((Build.MANUFACTURER ?: "").trim().uppercase().contains("ZTE")) {
                                            romType = "ZTE"
                                            marketPackageRef = "zte.com.market"
                                        } else if ((Build.MANUFACTURER ?: "").trim().uppercase().contains("NUBIA")) {
                                            romType = "NUBIA"
                                            marketPackageRef = "cn.nubia.neostore"
                                        } else if ((Build.DISPLAY ?: "").trim().uppercase().contains("FLYME")) {
                                            romType = "FLYME"
                                            marketPackageRef = "com.meizu.mstore"
                                            romVersion = (Build.DISPLAY ?: "").trim()
                                        } else if ((Build.MANUFACTURER ?: "").trim().uppercase().contains("ONEPLUS")) {
                                            romType = "ONEPLUS"
                                            // The version comes from a separate property and may
                                            // be null, unlike the probes above, which needed
                                            // non-empty text to get here.
                                            romVersion = getSystemProperty("ro.rom.version")
                                            marketPackageRef = if (PackageUtils.getVersionCode(oppoMarketPackage) >= 0) oppoMarketPackage else "com.heytap.market"
                                        } else {
                                            // Last resort: the manufacturer name becomes the type.
                                            // Market package and version are set to empty strings,
                                            // so getAppMarketPackage returns "" rather than null
                                            // afterwards.
                                            romType = (Build.MANUFACTURER ?: "").trim().uppercase()
                                            val clear = ""
                                            marketPackageRef = clear
                                            romVersion = clear
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return romType == romTypeName
        }
    }
    
    /**
     * Checks BRAND first and then MANUFACTURER, each lower-cased and tested for the prefix, so a
     * brand like "HONOR Play" matches. An empty or null value falls through to false.
     */
    fun isHonor(): Boolean {
        if (!TextUtils.isEmpty(Build.BRAND) && (Build.BRAND ?: "").lowercase().startsWith("honor")) {
            return true
        }
        return !TextUtils.isEmpty(Build.MANUFACTURER) && (Build.MANUFACTURER ?: "").lowercase().startsWith("honor")
    }
    
    /**
     * Passing "" only forces the probe. The Boolean result is ignored, because every branch of
     * isRom sets marketPackageRef.
     */
    fun getAppMarketPackage(): String? {
        if (marketPackageRef == null) {
            isRom("")
        }
        return marketPackageRef
    }
    
    /**
     * First tries the hidden platform getter through reflection, unless the
     * enable_reflect_system_properties flag (true when absent) is off. A successful reflective
     * call returns straight away, even with an empty value. Only a Throwable, or the flag being
     * off, falls through to a getprop shell process, whose first output line becomes the result.
     * Any failure there yields null.
     */
    fun getSystemProperty(propName: String?): String? {
        val reflectEnabled = d.hc().optBoolean("enable_reflect_system_properties", true)
        var result: String? = null
        if (reflectEnabled) {
            try {
                val systemPropsClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropsClass.getMethod("get", String::class.java)
                return getMethod.invoke(null, propName) as String?
            } catch (e: Throwable) {
                mq.d(e)
            }
        }
        var reader: BufferedReader? = null
        try {
            // propName is inserted into the command text as is, so a null argument becomes the
            // literal word "null".
            val process = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val line = reader.readLine()
            reader.close()
            result = line
        } catch (e: Throwable) {
        } finally {
            // The reader is handed to an.d in finally, so it is passed on even when readLine
            // throws.
            an.d(reader)
        }
        return result
    }
    
    /**
     * When the handler is missing, this starts the shared thread, which sets the handler inside
     * the lock.
     */
    fun getDefaultHandler(): Handler? {
        if (defaultHandler == null) getDefaultHandlerThread()
        return defaultHandler
    }
    
    /**
     * Uses double-checked locking on the class object with a volatile field. Concurrent first
     * callers create only one thread, and later callers skip the lock entirely.
     */
    fun getDefaultHandlerThread(): HandlerThread? {
        if (defaultThread == null) {
            synchronized(DeviceInfoUtils::class.java) {
                if (defaultThread == null) {
                    val thread = HandlerThread("default_npth_thread")
                    thread.start()
                    defaultHandler = Handler(thread.looper)
                    // Set last, so a caller that sees the thread also sees its handler.
                    defaultThread = thread
                }
            }
        }
        return defaultThread
    }
    
    /**
     * Looks for a BuildConfig class under the context's package name. A miss leaves the result
     * null and sets buildConfigChecked, so every later call returns null without searching again.
     */
    fun getBuildConfigClass(context: Context): Class<*>? {
        if (buildConfigClass == null && !buildConfigChecked) {
            try {
                buildConfigClass = Class.forName(context.packageName + ".BuildConfig")
            } catch (e: ClassNotFoundException) {
            }
            buildConfigChecked = true
        }
        return buildConfigClass
    }
    
    /**
     * Only a non-empty ID is cached. A null or empty result, or a Throwable from
     * ToastUtils.fetchDeviceId, leaves the cache empty, so the next call retries, and this call
     * returns "".
     */
    fun getDeviceId(): String {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId!!
        }
        try {
            cachedDeviceId = ToastUtils.fetchDeviceId()
        } catch (e: Throwable) {
        }
        return cachedDeviceId ?: ""
    }
    
    /**
     * Negative inputs clamp to 0. Widening to Long before multiplying avoids Int overflow: 3 gives
     * 3072, and Int.MAX_VALUE gives 2199023254528.
     */
    fun kbToBytes(kb: Int): Long = if (kb < 0) 0L else kb.toLong() * 1024L
    
    /**
     * Returns ApiResult(201) when the JSON or URL is null or empty. Otherwise the text is encoded
     * as UTF-8 bytes and always sent with the GZIP choice. Any Throwable along the way, including
     * from the network, becomes ApiResult(t).
     */
    fun postData(url: String?, jsonString: String?, encrypt: Boolean): ApiResult {
        try {
            if (!TextUtils.isEmpty(jsonString) && !TextUtils.isEmpty(url)) {
                val data = jsonString!!.toByteArray()
                return compressAndPost(url, data, oOoOu15eoOoOue53u15e.GZIP, encrypt)
            } else {
                return ApiResult(201)
            }
        } catch (t: Throwable) {
            val appContext = AppGlobals.globalContext
            return ApiResult(t)
        }
    }

    /**
     * A null URL gives 201. A body of 128 bytes or fewer is sent as is, with no content encoding:
     * 100 bytes go out raw, while 129 bytes are compressed. A failed gzip write gives 202. When
     * encrypt is set and TTEncryptUtils.a returns bytes, the URL gains "encrypt=true" and the
     * content type changes. If it returns null, the compressed body is sent with the JSON content
     * type, but the request is still flagged as encrypted.
     */
    fun compressAndPost(url: String?, data: ByteArray?, compressType: oOoOu15eoOoOue53u15e?, encrypt: Boolean): ApiResult {
        if (url == null) {
            return ApiResult(201)
        }
        // A null body is treated as empty, which is always below the compression threshold.
        var dataBytes = data ?: ByteArray(0)
        var compressedData: ByteArray? = dataBytes
        var event: String? = null
        
        if (oOoOu15eoOoOue53u15e.GZIP == compressType && dataBytes.size > 128) {
            val byteStream = ByteArrayOutputStream(8192)
            val gzipStream = GZIPOutputStream(byteStream)
            var written = false
            try {
                gzipStream.write(dataBytes)
                written = true
            } catch (t: Throwable) {
                // The stream is closed even when the write fails. The buffer is then discarded,
                // because compressedData becomes null.
                try {
                    val appContext = AppGlobals.globalContext
                } finally {
                    gzipStream.close()
                }
            }
            if (written) {
                // Closing first flushes the gzip trailer into the buffer
                gzipStream.close()
                compressedData = byteStream.toByteArray()
            } else {
                compressedData = null
            }
            event = "gzip"
        } else if (oOoOu15eoOoOue53u15e.DEFLATER == compressType && dataBytes.size > 128) {
            val byteStream = ByteArrayOutputStream(8192)
            val deflater = Deflater()
            deflater.setInput(dataBytes)
            deflater.finish()
            val buffer = ByteArray(8192)
            // Drains the deflater in 8 KB chunks until finished() reports that all input,
            // including the final block from finish(), has been written out.
            while (!deflater.finished()) {
                val count = deflater.deflate(buffer)
                byteStream.write(buffer, 0, count)
            }
            // end() frees the deflater's native memory; without it that memory is held until
            // finalization.
            deflater.end()
            compressedData = byteStream.toByteArray()
            event = "deflate"
        }
        
        if (compressedData == null) {
            return ApiResult(202)
        }
        
        var finalData: ByteArray = compressedData
        var finalUrl: String = url
        var contentType = "application/json; charset=utf-8"
        
        if (encrypt) {
            val encryptedData = TTEncryptUtils.a(compressedData, compressedData.size)
            if (encryptedData != null) {
                // A URL with no query gets "?" added, and one with a query gets "&", unless it
                // already ends with that character. So ".../p" becomes ".../p?encrypt=true" and
                // ".../p?a=1" becomes ".../p?a=1&encrypt=true".
                if (TextUtils.isEmpty(URL(url).query)) {
                    if (!finalUrl.endsWith("?")) {
                        finalUrl = "$finalUrl?"
                    }
                } else if (!finalUrl.endsWith("&")) {
                    finalUrl = "$finalUrl&"
                }
                finalUrl = "${finalUrl}encrypt=true"
                contentType = "application/octet-stream;tt-data=a"
                finalData = encryptedData
            }
            return sendRequest(finalUrl, finalData, contentType, event, true)
        } else {
            return sendRequest(finalUrl, finalData, "application/json; charset=utf-8", event, false)
        }
    }
    /**
     * POSTs the body with the given Content-Type and Content-Encoding, and asks for a gzip reply.
     * A 200 reply is read in full (gunzipped when Content-Encoding says gzip) and mapped by
     * parseResponse. Any other status gives ApiResult(206, 0). Any Throwable, including a null
     * body failing the assertion, gives ApiResult(t).
     */
    fun sendRequest(url: String?, data: ByteArray?, contentTypeParam: String?, contentEncodingParam: String?, encrypt: Boolean): ApiResult {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var responseStream: InputStream? = null
        try {
            val headers = LinkedList<android.util.Pair<String, String>>()
            
            val urlObj = URL(url)
            connection = urlObj.openConnection() as HttpURLConnection
            
            // Headers setup
            if (encrypt && headers.isNotEmpty()) {
                for (pair in headers) {
                    if (pair != null) {
                        connection.setRequestProperty(pair.first, pair.second)
                    }
                }
            }
            
            connection.doOutput = true
            if (contentTypeParam != null) {
                connection.setRequestProperty("Content-Type", contentTypeParam)
            }
            if (contentEncodingParam != null) {
                connection.setRequestProperty("Content-Encoding", contentEncodingParam)
            }
            connection.setRequestProperty("Accept-Encoding", "gzip")
            connection.requestMethod = "POST"
            
            // An empty body opens no output stream, so the request is sent without content.
            if (data!!.isNotEmpty()) {
                val outputStream = DataOutputStream(connection.outputStream)
                try {
                    outputStream.write(data)
                    outputStream.flush()
                } finally {
                    CloseUtils.closeIOQuietly(outputStream)
                }
            }
            
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val stream = connection.inputStream
                inputStream = stream
                val responseBytes: ByteArray
                // The comparison ignores case and is false for a null encoding, so a reply with no
                // Content-Encoding header is read raw.
                if (!"gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                    responseBytes = readStreamBytes(stream)
                } else {
                    responseStream = GZIPInputStream(stream)
                    try {
                        responseBytes = readStreamBytes(responseStream)
                    } finally {
                        CloseUtils.closeIOQuietly(responseStream)
                    }
                }
                
                val result = parseResponse(responseBytes)
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                }
                CloseUtils.closeIOQuietly(stream)
                return result
            } else {
                val result = ApiResult(206, 0)
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                }
                return result
            }
        } catch (t: Throwable) {
            val appContext = AppGlobals.globalContext
            return ApiResult(t)
        } finally {
            // The finally block also covers the exception path, where neither inner disconnect was
            // reached. disconnect errors are swallowed so they cannot replace the return value.
            if (connection != null) {
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                }
            }
            CloseUtils.closeIOQuietly(inputStream)
        }
    }


    /**
     * Copies the stream to EOF in 8 KB chunks and then closes the stream it was given, so callers
     * must not read from it afterwards.
     */
    fun readStreamBytes(stream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var bytesRead: Int
        while (stream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        stream.close()
        try {
            return outputStream.toByteArray()
        } finally {
            CloseUtils.closeIOQuietly(outputStream)
        }
    }

    /**
     * Null or zero-length bytes give ApiResult(203). The text is decoded as UTF-8 and must be a
     * JSON object with at least one key to give the default ApiResult(). Both "{}" and text that
     * is not JSON give ApiResult(204, 0).
     */
    fun parseResponse(bytes: ByteArray?): ApiResult {
        if (bytes != null && bytes.size != 0) {
            val response = String(bytes, Charset.forName("utf-8"))
            return try {
                val json = JSONObject(response)
                if (json.length() > 0) ApiResult() else ApiResult(204, 0)
            } catch (e: JSONException) {
                ApiResult(204, 0)
            }
        } else {
            return ApiResult(203)
        }
    }

    /**
     * POSTs the raw params, with 60-second connect and read timeouts, and returns bytes rather
     * than an ApiResult. Network errors and a non-JSON 200 body propagate to the caller as
     * exceptions.
     */
    fun requestAttribution(params: ByteArray?): ByteArray? {
        val url = "https://attribution.example/service/2/attribution_data"
        AppLogger.getLogger().info("Start attribution request http url: {}", url)
        
        val urlObj = URL(url)
        val urlConnection = urlObj.openConnection() as HttpURLConnection
        urlConnection.doOutput = true
        urlConnection.requestMethod = "POST"
        urlConnection.connectTimeout = 60000
        urlConnection.readTimeout = 60000
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        
        // With null params, nothing is written to the output stream before the request is sent.
        if (params != null) {
            DataOutputStream(urlConnection.outputStream).use { dos ->
                dos.write(params)
                dos.flush()
            }
        }
        
        val responseCode = urlConnection.responseCode
        AppLogger.getLogger().info("attribution http response:{} message:{}", responseCode, urlConnection.responseMessage)
        
        var result: ByteArray? = null
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // Reads the body only when the declared length is under 10240 bytes. HttpURLConnection
            // reports -1 when the length is unknown, so such replies are also read. Larger ones
            // return null after a warning.
            if (urlConnection.contentLength < 10240) {
                val inputStream = if ("gzip".equals(urlConnection.contentEncoding, ignoreCase = true)) {
                    GZIPInputStream(urlConnection.inputStream)
                } else {
                    urlConnection.inputStream
                }
                
                val responseBody = BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    val text = reader.readText()
                    AppLogger.getLogger().info("attribution http responseBody: {}", text.length)
                    text
                }
                // Parsing and re-serializing checks that the body is a JSON object and normalizes
                // its formatting before it is encoded as UTF-8.
                result = JSONObject(responseBody).toString().toByteArray(Charset.forName("UTF-8"))
            } else {
                AppLogger.getLogger().warn(null, "attribution contentLength large than max", null)
            }
        } else {
            // A non-200 reply is not treated as an error. It returns a small JSON object with the
            // status code and message, so callers can tell it apart from a null result.
            AppLogger.getLogger().log(11, null, "attribution http response:{} message:{}", responseCode, urlConnection.responseMessage)
            val errorJson = JSONObject()
            errorJson.put("ResponseCode", urlConnection.responseCode)
            errorJson.put("ResponseMsg", urlConnection.responseMessage)
            result = errorJson.toString().toByteArray()
        }
        
        return result
    }

    @JvmStatic
    fun logDebug(message: String) {
        // Each helper checks loggingEnabled and then delegates to Logger, either directly or
        // through Logger.t(tag) for a tagged message.
        if (loggingEnabled) {
            Logger.d(message, *emptyArray<Any>())
        }
    }

    fun logError(message: String) {
        if (loggingEnabled) {
            Logger.e(message)
        }
    }

    fun logWarn(message: String) {
        if (loggingEnabled) {
            Logger.w(message)
        }
    }
    
    fun logDebugTagged(tag: String, message: String) {
        if (loggingEnabled) {
            Logger.t(tag).d(message, *emptyArray<Any>())
        }
    }
    
    fun logErrorTagged(tag: String, message: String) {
        if (loggingEnabled) {
            Logger.t(tag).e(message)
        }
    }
    
    fun logErrorTagged(tag: String, message: String, throwable: Throwable) {
        if (loggingEnabled) {
            Logger.t(tag).e(throwable, message)
        }
    }
    
    @JvmStatic
    fun logError(message: String, throwable: Throwable) {
        if (loggingEnabled) {
            Logger.e(throwable, message)
        }
    }
    
    fun logWarnTagged(tag: String, message: String) {
        if (loggingEnabled) {
            Logger.t(tag).w(message)
        }
    }

    /**
     * Both arguments must be non-null because of the non-null assertions. The platform fills a
     * MemoryInfo in place, and its four fields are nested under "sys_memory_info".
     */
    fun putSysMemoryInfo(jsonObject: JSONObject?, activityManager: ActivityManager?) {
        val memoryInfoJson = JSONObject()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager!!.getMemoryInfo(memoryInfo)
        memoryInfoJson.put("availMem", memoryInfo.availMem)
        memoryInfoJson.put("lowMemory", memoryInfo.lowMemory)
        memoryInfoJson.put("threshold", memoryInfo.threshold)
        memoryInfoJson.put("totalMem", memoryInfo.totalMem)
        jsonObject!!.put("sys_memory_info", memoryInfoJson)
    }

    /**
     * Records native-heap and Java runtime sizes in bytes. The memory-class values are added only
     * when an activityManager is supplied, while the JSON target must be non-null.
     */
    fun putAppMemoryInfo(jsonObject: JSONObject?, activityManager: ActivityManager?) {
        val appMemoryInfo = JSONObject()
        appMemoryInfo.put("native_heap_size", Debug.getNativeHeapSize())
        appMemoryInfo.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize())
        appMemoryInfo.put("native_heap_free_size", Debug.getNativeHeapFreeSize())

        val runtime = Runtime.getRuntime()
        appMemoryInfo.put("max_memory", runtime.maxMemory())
        appMemoryInfo.put("free_memory", runtime.freeMemory())
        appMemoryInfo.put("total_memory", runtime.totalMemory())

        if (activityManager != null) {
            appMemoryInfo.put("memory_class", activityManager.memoryClass)
            appMemoryInfo.put("large_memory_class", activityManager.largeMemoryClass)
        }
        jsonObject!!.put("app_memory_info", appMemoryInfo)
    }

    /**
     * Debug.MemoryInfo reports its sizes in kilobytes. The entries passed through kbToBytes are
     * stored in bytes, and any negative value among them becomes 0.
     */
    fun putMemoryInfo(jsonObject: JSONObject?) {
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        val memoryInfoJson = JSONObject()
        memoryInfoJson.put("dalvikPrivateDirty", kbToBytes(memoryInfo.dalvikPrivateDirty))
        memoryInfoJson.put("dalvikPss", kbToBytes(memoryInfo.dalvikPss))
        memoryInfoJson.put("dalvikSharedDirty", kbToBytes(memoryInfo.dalvikSharedDirty))
        memoryInfoJson.put("nativePrivateDirty", kbToBytes(memoryInfo.nativePrivateDirty))
        memoryInfoJson.put("nativePss", kbToBytes(memoryInfo.nativePss))
        memoryInfoJson.put("nativeSharedDirty", kbToBytes(memoryInfo.nativeSharedDirty))
        memoryInfoJson.put("otherPrivateDirty", kbToBytes(memoryInfo.otherPrivateDirty))
        memoryInfoJson.put("otherPss", kbToBytes(memoryInfo.otherPss))
        memoryInfoJson.put("otherSharedDirty", memoryInfo.otherSharedDirty)
        memoryInfoJson.put("totalPrivateClean", memoryInfo.totalPrivateClean)
        memoryInfoJson.put("totalPrivateDirty", memoryInfo.totalPrivateDirty)
        memoryInfoJson.put("totalPss", kbToBytes(memoryInfo.totalPss))
        memoryInfoJson.put("totalSharedClean", memoryInfo.totalSharedClean)
        memoryInfoJson.put("totalSharedDirty", kbToBytes(memoryInfo.totalSharedDirty))
        memoryInfoJson.put("totalSwappablePss", kbToBytes(memoryInfo.totalSwappablePss))
        jsonObject!!.put("memory_info", memoryInfoJson)
    }

    /**
     * Needs sharedPreferences to be assigned first; otherwise Kotlin throws
     * UninitializedPropertyAccessException. A missing key or a stored null both come back as "".
     */
    fun getPrefString(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    @JvmStatic
    fun putPrefString(key: String, value: String) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following getPrefString already sees the new value.
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun putPrefObject(key: String, obj: Any?) {
        // Creates the Gson instance that SplashRepository shares, if none exists yet. A null obj
        // is stored as the JSON text "null".
        if (SplashRepository.gson == null) {
            SplashRepository.gson = GsonBuilder().create()
        }
        val value = SplashRepository.gson!!.toJson(obj)
        putPrefString(key, value)
    }

    /**
     * Must be assigned before any preference helper runs, because nothing in this object
     * initializes it.
     */
    lateinit var sharedPreferences: SharedPreferences
    
    var cachedField: Field? = null
    var navigationField: Field? = null

    // Falls back to the Huawei provider when the Amap one is unavailable, once
    fun registerAmapNavigation(fallback: Boolean = true) {
        try {
            // Class.forName throws when the class is not on the classpath, and the catch then
            // tries the other provider. Exceptions from ClassResolver.resolve also trigger the
            // fallback.
            ClassResolver.resolve(Class.forName("com.dream.navigation.amap.AmapNavigationManager"))
        } catch (e: Exception) {
            // Passing false stops the back-and-forth, so at most two providers are attempted and a
            // double failure is dropped silently.
            if (fallback) registerHuaweiNavigation(false)
        }
    }

    // Falls back to the Amap provider when the Huawei one is unavailable, once
    fun registerHuaweiNavigation(fallback: Boolean = true) {
        try {
            // Mirrors registerAmapNavigation, with the class names swapped. Either entry point
            // makes at most one attempt at the other provider.
            ClassResolver.resolve(Class.forName("com.dream.navigation.huawei.HuaweiNavigationManager"))
        } catch (e: Exception) {
            if (fallback) registerAmapNavigation(false)
        }
    }
}
