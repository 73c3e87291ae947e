package events

import app.core.BaseEventBus
import io.reactivex.rxjava3.core.Observable
import talvirix.notas.pojos.MyFont

/** The font picked in the fonts screen. */
class SelectedFontEvent : BaseEventBus<MyFont>() {
    fun record(font: MyFont) = post(font)

    fun stream(): Observable<MyFont> = events()
}
