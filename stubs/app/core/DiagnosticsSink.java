// Firebase measurement's worker scheduler checks, under the name the decompiled files use.
package app.core;

public class DiagnosticsSink extends MeasurementComponent {
}
