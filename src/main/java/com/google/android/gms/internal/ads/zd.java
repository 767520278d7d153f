package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SunDetailsBinding;

/**
 * App code under a library-looking name, one class for several roles. Built from the sun info
 * screen's views it is that screen's binding: z the root, A the frame container, B the details
 * (a SunDetailsBinding), C the back button and D the AR button.
 */
public final class zd {
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;

    public zd(ConstraintLayout root, FrameLayout frameContainer, SunDetailsBinding details, ImageView backButton,
              AppCompatImageView arButton) {
        this.z = root;
        this.A = frameContainer;
        this.B = details;
        this.C = backButton;
        this.D = arButton;
    }
}
