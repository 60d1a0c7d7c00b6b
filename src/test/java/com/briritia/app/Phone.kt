package com.briritia.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.HandlerCompat
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * The phone's side of a run: the launcher starts the app's launcher activity, the system starts
 * each activity the app asks for, and the main thread runs in real time. Types and taps nothing.
 */
class Phone(private val app: Application) {
    private val started = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private val callers = mutableMapOf<ActivityController<out Activity>, Pair<Activity, Intent>>()

    /** Intents the phone could not start inside the app (a browser, the settings...). */
    val outside = mutableListOf<Intent>()

    /** The activity in front: the last started one that is not finishing. */
    val top: Activity?
        get() = started.map { it.get() }.lastOrNull { !it.isFinishing }

    /** Taps the app's icon: starts the activity the manifest declares as launcher. */
    fun launch(): Phone {
        // Frames wait for the clock as on a phone; else an endless animation moves the clock
        // one frame at a time inside setup's idle, which then never returns.
        ShadowChoreographer.setPaused(true)
        freshComposeDispatcher()
        endLastRun()
        val intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        start(intent)
        return this
    }

    /**
     * The previous test's app ends as its process would: its activities are destroyed, so that they
     * leave the app's static streams (a shared LiveData delivers to one observer only).
     */
    private fun endLastRun() {
        for (controller in lastRun.filter { !it.get().isDestroyed }) {
            runCatching { controller.pause().stop().destroy() }
        }
        lastRun = started
    }

    init {
        live += this
    }

    /** The user sends the app to the background (the home button) and opens it again: the activity in front stops and starts again. */
    fun backgroundAndBack() {
        val front = started.first { it.get() === top }
        front.pause().stop()
        run(1_000)
        front.restart().resume()
        run(1_000)
    }

    /** The user leaves the app: back through every screen (at most twenty). */
    fun leave() = repeat(20) { top?.run { finish(); run(300) } }

    companion object {
        /** The activities of the last app run in this JVM. */
        private var lastRun: List<ActivityController<out Activity>> = emptyList()
        private val live = mutableListOf<Phone>()

        /** The user leaves the app on every phone of the test: back through every screen. */
        fun leaveAll() {
            for (phone in live) runCatching { phone.leave() }
            live.clear()
            // The next test's app starts as a new process does, with no night mode set by this one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * Compose keeps one UI dispatcher per JVM, bound to the choreographer and main-thread queue of
     * the first app run in it; Robolectric gives each test new ones, so later runs never recompose.
     * Binds it to this run's.
     */
    private fun freshComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(main, "choreographer", choreographer)
        ReflectionHelpers.setField(main, "handler", HandlerCompat.createAsync(Looper.getMainLooper()))
        ReflectionHelpers.setField(main.frameClock, "choreographer", choreographer)
        ReflectionHelpers.getField<kotlin.collections.ArrayDeque<*>>(main, "toRunTrampolined").clear()
        ReflectionHelpers.getField<MutableList<*>>(main, "toRunOnFrame").clear()
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false)
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className
        if (name == null || intent.component?.packageName != app.packageName) {
            outside += intent
            return
        }
        // CLEAR_TOP with SINGLE_TOP brings a running one to the front: those above it end, it gets the intent.
        val reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val running = started.lastOrNull { it.get().javaClass.name == name && !it.get().isFinishing }
        if (running != null && intent.flags and reuse == reuse) {
            started.drop(started.indexOf(running) + 1).forEach { it.get().finish() }
            destroyFinished()
            running.newIntent(intent)
            return
        }
        // The activity in front goes to the background, as the system does it.
        val caller = top
        caller?.let { front -> started.first { it.get() === front }.also { stopped += it }.pause().stop() }
        started += Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
            .also { if (caller != null) callers[it] = caller to intent }
    }

    /**
     * Destroys the activities that finished, hands each one's result to the activity that started
     * it (when that one asked for a result) and resumes the activity that comes to the front, as
     * the system does it.
     */
    private fun destroyFinished() {
        for (controller in started.filter { it.get().isFinishing && !it.get().isDestroyed }) {
            if (stopped.add(controller)) controller.pause().stop()
            callers.remove(controller)?.let { (caller, intent) ->
                val result = shadowOf(controller.get())
                // Throws for an intent not started for a result: that caller gets none.
                if (!caller.isDestroyed) runCatching { shadowOf(caller).receiveResult(intent, result.resultCode, result.resultIntent) }
            }
            controller.destroy()
            top?.let { front -> started.first { it.get() === front }.takeIf { stopped.remove(it) }?.resume() }
        }
    }

    /**
     * Runs the main thread with the clock moving as real time does, starting what the app starts,
     * until [done] holds or [timeoutMs] passes. Answers whether [done] held.
     */
    fun runUntil(timeoutMs: Long, done: (Phone) -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            val now = System.currentTimeMillis()
            looper.idleFor(Duration.ofMillis(now - last))
            last = now
            // A phone draws each frame, and Compose lays out what changed inside a screen (a lazy
            // list's items) while drawing; here nothing draws, so it is laid out as the draw would.
            windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            destroyFinished()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                start(next)
                continue
            }
            if (done(this)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the phone for [ms] more, as [runUntil] does. */
    fun run(ms: Long) {
        runUntil(ms) { false }
    }

    /** The windows on the screen, back to front (the activity, then any dialog over it). */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    /** The texts a person sees on the screen, back to front. */
    fun visibleTexts(): List<String> = windows().flatMap { texts(it) }

    /** The texts a person sees in the activity in front, without the screens left behind it. */
    fun frontTexts(): List<String> = top?.window?.decorView?.let { texts(it) } ?: emptyList()

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val out = mutableListOf<String>()
        when {
            view is ViewRootForTest -> semanticTexts(view.semanticsOwner.rootSemanticsNode, out)
            view is EditText -> (view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.let { out += it.toString() }
            view is TextView -> view.text?.takeIf { it.isNotBlank() }?.let { out += it.toString() }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        }
        return out
    }

    private fun semanticTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.let { parts -> out += parts.joinToString(" ") { it.text } }
        node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }?.let { out += it }
        node.children.forEach { semanticTexts(it, out) }
    }

    /** Draws the screen (every window where it stands) into a PNG file. */
    fun screenshot(file: File) {
        val screen = windows()
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val at = IntArray(2)
        for (window in screen) {
            window.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Waits until [text] shows on the screen; answers whether it did. */
    fun waitFor(text: String, timeoutMs: Long = 15_000): Boolean =
        runUntil(timeoutMs) { p -> p.visibleTexts().any { text in it } }

    /** Waits until [text] shows with a size of its own, inside its window and its list (not squeezed to nothing); answers whether it did. */
    fun shows(text: String, timeoutMs: Long = 15_000): Boolean =
        runUntil(timeoutMs) { p -> p.composeNodes().any { n -> ownTexts(n).any { text in it } && !n.boundsInWindow.isEmpty } }

    /** Taps what shows [text] (a view or a composable, the last one drawn or else the [first]), then lets the app run. */
    fun tap(text: String, first: Boolean = false) {
        var target = target(text, first)
        // A disabled control ignores the tap, as on a phone (Compose keeps its click action in the semantics); one
        // still being enabled (its screen loading) is waited for a moment, as a person waits.
        if (!enabled(target)) runUntil(3_000) { target = target(text, first); enabled(target) }
        val pressed = target
        if (enabled(pressed)) {
            if (pressed is SemanticsNode) pressed.config[SemanticsActions.OnClick].action!!.invoke() else (pressed as View).performClick()
        }
        run(1_000)
    }

    /** Taps the field showing [text] that takes no typing (a picker's field, disabled): the tap reaches the click around it, as on a phone. */
    fun tapField(text: String) {
        check(waitFor(text)) { "no field \"$text\": ${visibleTexts()}" }
        val field = composeNodes().last { n -> SemanticsProperties.Disabled in n.config && subtree(n).any { c -> ownTexts(c).any { text in it } || text in (c.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "\u0000") } }
        generateSequence(field) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        run(1_000)
    }

    /** Whether what shows [text] takes a tap (a disabled control is greyed out and takes none). */
    fun enabled(text: String): Boolean = enabled(target(text, false))

    /** Whether the control showing [text] takes a tap: a greyed-out PressButton drops its click altogether, which [enabled] can't tell. */
    fun takesTap(text: String): Boolean = composeNodes()
        .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .any { n -> generateSequence(n) { it.parent }.any { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config } }

    private fun enabled(target: Any): Boolean =
        if (target is SemanticsNode) SemanticsProperties.Disabled !in target.config else (target as View).isEnabled

    /** The clickable composable or view that shows [text]. */
    private fun target(text: String, first: Boolean): Any {
        // An image is found by its description as well (a banner described by its title).
        check(runUntil(15_000) { p -> p.visibleTexts().any { text in it } || p.composeNodes().any { n -> ownTexts(n).any { text in it } } }) {
            "no \"$text\" on the screen: ${visibleTexts()}"
        }
        // A text shown whole wins over one that only contains it ("Log in" / "Log in with fingerprint").
        val nodes = composeNodes().filter { n -> clickable(n) != null }.let { if (first) it.reversed() else it }
        val node = nodes.lastOrNull { n -> ownTexts(n).any { it == text } } ?: nodes.lastOrNull { n -> ownTexts(n).any { text in it } }
        if (node != null) return clickable(node)!!
        val view = windows().flatMap { all(it) }.last { it is TextView && it.isShown && text in it.text.toString() }
        return generateSequence(view) { it.parent as? View }.first { it.isClickable }
    }

    /** Taps the view with [id] in the window in front. */
    fun tap(id: Int) {
        check(runUntil(15_000) { p -> p.view(id)?.isShown == true }) { "no view $id: ${visibleTexts()}" }
        view(id)!!.takeIf { it.isEnabled }?.performClick()
        run(1_000)
    }

    /**
     * Types [value] into the field labelled [label] (a composable's label or a view's hint, or the
     * text a composable field shows now), or into view [id].
     */
    fun type(label: String, value: String) {
        check(waitFor(label)) { "no field \"$label\": ${visibleTexts()}" }
        val nodes = composeNodes()
        val fields = nodes.filter { SemanticsActions.SetText in it.config }
        // The label is inside the field (or is the text it shows now), else beside it (a field drawn
        // under its own label), else the field is the first one after the text that asks for it.
        val node = fields.lastOrNull { n ->
            subtree(n).any { c -> ownTexts(c).any { label in it } } || label in (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "\u0000")
        } ?: fields.lastOrNull { n -> n.parent?.let { p -> subtree(p).any { c -> ownTexts(c).any { label in it } } } == true }
            ?: nodes.indexOfLast { n -> ownTexts(n).any { label in it } }.takeIf { it >= 0 }
                ?.let { i -> nodes.drop(i).firstOrNull { SemanticsActions.SetText in it.config } }
        if (node != null) {
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        } else {
            windows().flatMap { all(it) }.last { it is EditText && it.isShown && label in (it.hint ?: "").toString() }
                .let { (it as EditText).setText(value) }
        }
        run(500)
    }

    fun type(id: Int, value: String) {
        check(runUntil(15_000) { p -> p.view(id)?.isShown == true }) { "no field $id: ${visibleTexts()}" }
        (all(view(id)!!).first { it is EditText } as EditText).setText(value)
        run(500)
    }

    fun view(id: Int): View? = windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }

    /** [view] and every view under it, depth first. */
    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun composeNodes(): List<SemanticsNode> = windows().flatMap { composeNodes(it) }

    private fun composeNodes(window: View): List<SemanticsNode> = all(window).filter { it.isShown }
        .filterIsInstance<ViewRootForTest>().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Types [value] into the [index]th text field (from the end when negative) of the front window with any: fields with no label of their own. */
    fun typeField(index: Int, value: String) {
        fun fields() = windows().map { w -> composeNodes(w).filter { SemanticsActions.SetText in it.config } }.lastOrNull { it.isNotEmpty() }.orEmpty()
        check(runUntil(10_000) { fields().size > maxOf(index, -index - 1) }) { "no field $index: ${visibleTexts()}" }
        val fields = fields()
        fields[if (index < 0) fields.size + index else index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        run(500)
    }

    /** Taps the icon buttons (no text of their own) beside [text]: the first or the last of them. */
    fun tapIconBeside(text: String, last: Boolean) {
        val label = composeNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
        val icons = generateSequence(label.parent) { it.parent }.map { a ->
            subtree(a).filter { SemanticsActions.OnClick in it.config && subtree(it).none { c -> SemanticsProperties.Text in c.config } }
        }.first { it.size >= 2 }
        (if (last) icons.last() else icons.first()).config[SemanticsActions.OnClick].action!!.invoke()
        run(1_000)
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    private fun ownTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The clickable holding [node], else the nearest one beside it (a tile above or before its caption). */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: node.parent?.children?.let { c -> c.getOrNull(c.indexOfFirst { it.id == node.id } - 1) }
                ?.takeIf { SemanticsActions.OnClick in it.config }
            ?: generateSequence(node) { it.parent }.firstNotNullOfOrNull { a -> subtree(a).firstOrNull { SemanticsActions.OnClick in it.config } }
}
