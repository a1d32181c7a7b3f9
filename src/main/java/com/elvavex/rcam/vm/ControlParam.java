package com.elvavex.rcam.vm;

/** The manual control that the slider panel adjusts. */
public enum ControlParam {
    ISO,
    SHUTTER,
    WB,
    FOCUS
}
