/*
 * Declares abstract begin, process, finish and update hooks plus an empty overridable onSetup,
 * alongside a shared CSI key, a one-element array holding it, and a volatile static provider slot.
 */
package app.offload;

import app.media.CsiProvider;

import app.csi.CsiKey;

public abstract class OpenWeatherHourlyNcContinuation {

  public abstract void begin();

  public abstract void process(Object drmMetadata);

  public abstract void finish();

  public abstract void update(Object wrapper);

  public static final CsiKey additionalVideoCsiKey = new CsiKey("additional_video_csi");

  public static final CsiKey[] additionalVideoCsiKeys = {additionalVideoCsiKey};

  public static volatile CsiProvider cachedProvider;

  public void onSetup(Object csiData) {}
}
