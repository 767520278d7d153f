// kotlin-reflect's ReceiverParameterDescriptor, under the name the decompiled files use.
package app.declaration;

public interface WorldWeatherOnlineAioNcContinuation {
}
