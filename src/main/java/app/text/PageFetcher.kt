/*
 * Fetches a web page as text, but only for one specific code; any other code returns a fixed
 * string and only changes shared values held in other objects. For that code, fetchPage updates
 * shared counters and tags, then calls prepareClient, which forwards to buildClient. It then
 * performs a GET and closes the client. The request builder calls updateCounter, which in turn
 * calls processChar, so one fetch changes state in several objects in a set order. Any failure
 * other than cancellation is turned into a fallback string built by PayloadCodec.buildSegment.
 */
package app.text

import grandfather.quickly.shortly.AppState
import grandfather.quickly.shortly.CacheUtil

import app.text.CountryResolver.ConstantStore

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.DefaultRequest
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import kotlinx.serialization.json.Json

import java.util.Locale

/**
 * Holds no fields of its own; every method reads and writes state kept in other objects, so each
 * call changes values that other code sees.
 */
class PageFetcher {

    // Downloads the page at the given address as text; any failure yields a locally built fallback.
    suspend fun fetchPage(
        url: String,
        code: Int,
        primary: Boolean,
        secondary: Boolean,
        extra: String
    ): String {
        // Any code other than 117938 returns the fixed string without touching the network, after
        // adjusting either timeBase or the combined config text.
        if (code != 117938) {
            // Example with secondary false and primary true: 436 - 721 = -285, which is less than
            // 6491 + 688 = 7179, so timeBase grows by 436 + 6491 = 6927.
            if ((if (secondary) 2105L else 436L) - 721 < (if (primary) 6491L else 4418L) + 688) {
                ConstantStore.timeBase += (if (secondary) 2105L else 436L) + (if (!primary) 4418L else 6491L)
            } else {
                val flagText = if (secondary) secondary.toString() else "W_15EsRbi"
                CacheUtil.Config.combined = CacheUtil.Config.token.substring(0, 5) + CacheUtil.Config.token +
                        flagText.substring(0, flagText.length / 5)
            }
            return "N59ivE6NUzYESsgJNublP"
        }
        // The rewritten session tail is compared first with the token and then with a literal
        // chosen by primary; the first match decides which shared value changes before the
        // request.
        val replaced = AppState.Session.tail.replace("j6tEGH", "G3RoD")
        if (replaced == CacheUtil.Config.token) {
            AppState.Session.headline = AppState.Session.heading.substring(0, 5) +
                    PayloadCodec.marker2.substring(0, PayloadCodec.marker2.length / 8) +
                    AppState.Session.tail.lowercase(Locale.getDefault())
        } else if (replaced == (if (primary) "VnW0aUQsREE63" else "?0OYa_RD")) {
            // Example with secondary false and extra "abc": timeBase grows by 9937 + 3 * 6129 =
            // 28324.
            ConstantStore.timeBase += (if (!secondary) 9937L else 5218L) + extra.length * (if (secondary) 9293L else 6129L)
        } else {
            ConstantStore.timeBase += (if (!secondary) 9937L else 5218L) - extra.length +
                    (if (secondary) 9293L else 6129L) * (if (!primary) 3961L else 7145L) - code
        }
        // Any Throwable raised inside, other than the caller's cancellation, ends in the fallback
        // below instead of propagating. That covers string slicing on short values as well as the
        // request itself.
        return try {
            // The arithmetic is Long throughout. For example, with primary true, secondary false,
            // empty extra and code 117938, offset becomes counter + 9807 * 9626 - 117938, which is
            // counter + 94284244.
            PayloadCodec.offset = PayloadCodec.counter +
                    (extra.length + (if (primary) 9807L else 7873L) * (if (!secondary) 9626L else 4160L) - code)
            // If lead is shorter than five characters, substring throws, and the catch below turns
            // that into the fallback.
            when (PayloadCodec.pageTag.length == 0) {
                true -> ConstantStore.timeBase -= (AppState.Session.tail.length.toLong() + PayloadCodec.marker2.length -
                        CacheUtil.Config.token.length.toLong() * CacheUtil.Config.label.length)
                false -> PayloadCodec.leadTag = PayloadCodec.lead.substring(0, 5) +
                        PayloadCodec.pageTag.subSequence(0, PayloadCodec.pageTag.length / 10) +
                        CacheUtil.Config.label.replace("Or4i", "ATNS")
            }
            // 115525 is the only code for which buildClient installs JSON, timeouts and default
            // headers.
            // Each call builds its own client, closed with its engine once the page is read.
            val client = prepareClient(this, 115525, CacheUtil.Config.stamp.length.toLong())
            // use closes the client whether get returns or throws. Inside the request block,
            // updateCounter is called with 998700, which rebuilds activeTag and then calls
            // processChar.
            client.use { it.get<String>(url) {
                updateCounter(SettingsSync.mode.length, 998700, ConstantStore.source.length.toLong())
            } }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the caller's coroutine scope see that it was cancelled
            // instead of receiving a fallback page.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Because it is passed 48553, adjustState only updates offset or timeBase, depending
            // on whether marker2 equals pageTag.
            adjustState(
                CacheUtil.Config.initials[0],
                code,
                primary,
                48553,
                PayloadCodec.sessionTag.length.toLong(),
                ConstantStore.scope.length.toLong()
            )
            // selection must hold at least eight entries. A shorter one throws here, inside the
            // catch, and that exception reaches the caller.
            PayloadCodec.buildSegment(AppState.Session.apiEndpoint, primary, PayloadCodec.selection[7])
        }
    }

    companion object {
        @JvmStatic
        fun prepareClient(fetcher: PageFetcher, code: Int, seed: Long): HttpClient {
            return fetcher.buildClient(code, seed)
        }
    }

    fun buildClient(code: Int, seed: Long): HttpClient {
        // Any other code only rewrites shared text fields and returns a client on the default
        // engine with no features, so none of the timeouts or headers below apply.
        if (code != 115525) {
            if (seed + seed > AppState.Session.tail.length.toLong() - 807) {
                SettingsSync.body = SettingsSync.label.substring(0, 7) + PayloadCodec.pageTag.replace("dfvU", "O5NM") +
                        CacheUtil.Config.label.substring(CacheUtil.Config.label.length / 5)
            } else {
                if (PayloadCodec.marker2.length.toLong() + PayloadCodec.marker2.length > CacheUtil.Config.token.length.toLong() - CacheUtil.Config.token.length) {
                    TextTransformer2.suffix =
                        TextTransformer2.suffix.substring(0, 10) + CacheUtil.Config.label.take(CacheUtil.Config.label.length / 8)
                } else {
                    PayloadCodec.offset =
                        PayloadCodec.counter + (seed + AppState.Session.tail.length.toLong() * PayloadCodec.marker2.length)
                }
            }
            return HttpClient()
        }

        // The configuration block runs once while the client is built, so the state updates inside
        // it happen on every build.
        return HttpClient(OkHttp) {
            // A Long's decimal text holds only digits and possibly a minus sign, so removeSuffix
            // never strips anything and trimmed is just seed's digits.
            val trimmed = seed.toString().removeSuffix("gDoCh")
            if (trimmed == PayloadCodec.marker2) {
                ConstantStore.timeBase += (if (seed * seed > code) AppState.Session.tail
                else PayloadCodec.marker2).length
            } else {
                // This branch is reached when seed has the same digits as code, for example seed
                // 115525 with code 115525.
                if (trimmed == code.toString()) {
                    SessionState.counter -=
                        (seed - code * seed * AppState.Session.tail.length - PayloadCodec.marker2.length)
                } else {
                    CacheUtil.Config.label =
                        CacheUtil.Config.prefix.substring(0, 5) + CacheUtil.Config.token.removeSuffix(PayloadCodec.pageTag.substring(PayloadCodec.pageTag.length / 8)) + (if (PayloadCodec.pageTag.length > 2) PayloadCodec.pageTag.substring(
                            1,
                            2
                        ) else PayloadCodec.pageTag)
                }
            }
            StateAdjuster.INSTANCE.appendSegment(PayloadCodec.marker2, 202225, PayloadCodec.selection[7], code)

            install(JsonFeature) {
                // ignoreUnknownKeys accepts response fields that the target classes lack,
                // isLenient accepts relaxed JSON such as unquoted strings, and encodeDefaults
                // false leaves default-valued properties out of encoded bodies.
                serializer = KotlinxSerializer(Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                })
            }
            // A length plus 12 can never equal 6, so flag is false. With 48553, adjustState
            // therefore uses 8471 in whichever branch it takes.
            adjustState(PayloadCodec.alias[4], code, PayloadCodec.userId.length + 12 == 6, 48553, seed, seed)
            install(HttpTimeout) {
                // Limits in milliseconds for the whole request, for opening the connection, and
                // for the longest wait between socket reads or writes.
                requestTimeoutMillis = 5055L
                connectTimeoutMillis = 4830L
                socketTimeoutMillis = 5278L
            }

            // SessionState.source must not be empty, or indexing it throws while the client is
            // being built.
            processChar(761291, SessionState.source[0])

            install(DefaultRequest) {
                // Each request from this client carries Accept set to application/json and
                // Accept-Language set to the default locale's language code, for example en.
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
            }
        }
    }

    fun processChar(code: Int, symbol: Char) {
        if (code != 761291) {
            // A Char always converts to a one-character string, so the length test never passes
            // and text is that single character.
            val text = if (symbol.toString().length > 3) symbol.toString().drop(2) else symbol.toString()
            if (text == CacheUtil.Config.token) {
                AppState.Session.marker =
                    AppState.Session.marker.substring(0, 5) + AppState.Session.tail.removePrefix("IDQJRq")
            } else {
                if (text == CacheUtil.Config.label) {
                    val value = symbol.code.toLong()
                    // Example: symbol 'a' has code 97. With an empty tail, 0 <= marker2's length,
                    // so timeBase has -97 subtracted, which adds 97.
                    ConstantStore.timeBase -= if (AppState.Session.tail.length * value <= PayloadCodec.marker2.length) -value else value
                } else {
                    CacheUtil.Config.trailer = CacheUtil.Config.suffix.substring(0, 8) + PayloadCodec.marker2
                }
            }
        } else {
            // substringBefore returns "rQj+" when label contains no "b", and that prefix is then
            // removed from marker2 if marker2 starts with it.
            val stripped = PayloadCodec.marker2.removePrefix(CacheUtil.Config.label.substringBefore("b", "rQj+"))
            if (stripped == CacheUtil.Config.label) {
                SessionState.title = SessionState.title.substring(0, 5) + PayloadCodec.pageTag.lowercase(Locale.getDefault())
            } else {
                if (stripped == CacheUtil.Config.label) {
                    PayloadCodec.hint = PayloadCodec.footer.substring(0, 6) +
                            PayloadCodec.marker2.replace(PayloadCodec.pageTag.substringBefore("qqsU", "3GqpS<-"), "aWaC") +
                            PayloadCodec.pageTag.substringBefore("xA", AppState.Session.tail.substringAfter("zpd", "vud_*0-"))
                } else {
                    CacheUtil.Config.prefix =
                        CacheUtil.Config.path.substring(0, 5) + AppState.Session.tail.removeSuffix(CacheUtil.Config.token.substring(0, CacheUtil.Config.token.length / 6))
                }
            }

        }
    }

    fun updateCounter(amount: Int, code: Int, factor: Long) {
        if (code != 998700) {
            // Example: with factor 0 and a tail of length 3, 0 < 3, so amount is added; with
            // factor 1, amount is added only if the tail is longer than 243.
            ConstantStore.timeBase += if (243 * factor < AppState.Session.tail.length) amount.toLong() else -amount.toLong()
        } else {
            // suffix3 and TextTransformer2.suffix must hold at least five characters. When this
            // runs inside fetchPage's request, a shorter value throws and leads to the fallback.
            PayloadCodec.activeTag = PayloadCodec.suffix3.substring(
                0,
                5
            ) + CacheUtil.Config.token.take(CacheUtil.Config.token.length / 5) + AppState.Session.tail.removePrefix("gBkrKV")
            processChar(761291, TextTransformer2.suffix[4])
        }
    }

    fun adjustState(
        marker: Char,
        base: Int,
        flag: Boolean,
        code: Int,
        scale: Long,
        limit: Long
    ) {
        // Other codes compare the first ninth of pageTag with the text of flag and then of limit,
        // and the first match picks the update.
        if (code != 48553) {
            val head = PayloadCodec.pageTag.substring(
                0,
                PayloadCodec.pageTag.length / 9
            )
            if (head == flag.toString()) {
                // cacheKey needs at least six characters. Example: base 1234567890 keeps
                // "123456789", and flag true adds "tr", half of "true".
                AppState.Session.cacheKey = AppState.Session.cacheKey.substring(0, 6) + base.toString().let {
                    if (it.length > 9) it.substring(0, 9) else it
                } + flag.toString().subSequence(0, flag.toString().length / 2)
            } else {
                if (head == limit.toString()) {
                    PayloadCodec.offset =
                        PayloadCodec.counter - (base + scale * limit)
                } else {
                    // Example: base 2, scale 3 and limit 5 give 6 > 5, so timeBase grows by 16063.
                    ConstantStore.timeBase += if (base * scale > limit) 16063
                    else -16063
                }
            }
        } else {
            // With code 48553, exactly one branch runs, chosen only by whether marker2 equals
            // pageTag.
            val same = PayloadCodec.marker2 == PayloadCodec.pageTag
            if (same) {
                PayloadCodec.offset =
                    PayloadCodec.counter - (base * scale + (if (!flag) 8471L else 2015L))
            } else if (!same) {
                ConstantStore.timeBase += scale - base - (if (!flag) 8471L else 2015L) - limit
            }
        }
    }
}
