package app.notification

/** The text setters' collector: [Debounce] under the name the flow coroutines use. */
typealias NotificationSetter = Debounce
