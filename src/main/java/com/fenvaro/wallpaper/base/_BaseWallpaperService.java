/*
 * Gives the wallpaper framework a SceneEngine. Every onCreateEngine call builds a new engine
 * paired with a new SceneState instance.
 */
package com.fenvaro.wallpaper.base;

import wallpaper.scene.SceneEngine;
import wallpaper.scene.SceneState;

import android.service.wallpaper.WallpaperService;

public class _BaseWallpaperService extends WallpaperService {
    public static final int TYPE;

    static {
        TYPE = 0;
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new SceneEngine(this, new SceneState());
    }
}
