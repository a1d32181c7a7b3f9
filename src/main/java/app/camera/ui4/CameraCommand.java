/*
 * Runs one of three actions against the view model and one captured state, chosen by kind. Kind 0
 * closes any recording held in the state and flips video mode. Kind 1 builds a plain-text
 * diagnostic report and stores it in the state. Every other kind clears the license note and sets
 * the state to null. The state's contents therefore depend on kind: an ActiveRecording or null for
 * kind 0, and a String or null for the rest.
 */
package app.camera.ui4;

import app.camera2.ActiveRecording;
import com.elvavex.rcam.vm.CameraViewModel;
import scene.DiagReport;
import scene.DiagSection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Nullary commands that act on the camera model and one captured state, selected by [kind].
 */
public final class CameraCommand implements n3.a_2 {
    public final int kind;
    public final CameraViewModel model;
    public final P0.a0_2 state;

    public CameraCommand(CameraViewModel model, P0.a0_2 state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // The cast assumes the state holds an ActiveRecording or null for this kind. Any
                // other value throws ClassCastException. The recording is closed before the mode
                // flips.
                ActiveRecording recording = (ActiveRecording) state.getValue();
                if (recording != null) recording.close();
                model.setVideo(!model.getVideoMode());
                return Z2.o_2.a;
            }
            case 1: {
                DiagReport diagReport = model.diagReport();
                // Locale.US keeps the digits and pattern independent of the device locale. The
                // timestamp resolves to minutes.
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
                String header = "RCam diagnostik " + format;
                StringBuilder builder = new StringBuilder();
                builder.append(header);
                builder.append('\n');
                // Only sections that have entries are listed.
                ArrayList<DiagSection> sections = new ArrayList<>();
                // Each element is cast to DiagSection, so any other element type throws.
                for (Object item : diagReport.sections) {
                    DiagSection section = (DiagSection) item;
                    if (!section.entries.isEmpty()) {
                        sections.add(section);
                    }
                }
                // Each kept section adds a blank line, then "[title]", then one "first: second"
                // line per entry. One section "A" with the pair ("x","1") appends "\n\n[A]\nx:
                // 1\n" after the header line.
                for (DiagSection section : sections) {
                    builder.append('\n');
                    builder.append("[" + section.title + "]");
                    builder.append('\n');
                    for (core.Pair entry : (ArrayList<core.Pair>) section.entries) {
                        builder.append((String) entry.first + ": " + (String) entry.second);
                        builder.append('\n');
                    }
                }
                String text = builder.toString();
                // Drop trailing whitespace.
                int end = text.length();
                while (end > 0 && kotlin.text.CharsKt.isWhitespace(text.charAt(end - 1))) {
                    end--;
                }
                state.setValue(text.subSequence(0, end).toString());
                return Z2.o_2.a;
            }
            case 2: {
                model.clearLicenseNote();
                state.setValue(null);
                return Z2.o_2.a;
            }
            // This branch matches case 2, so every kind other than 0 and 1 behaves as kind 2.
            default: {
                model.clearLicenseNote();
                state.setValue(null);
                return Z2.o_2.a;
            }
        }
    }
}
