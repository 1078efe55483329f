// Used by the stand-ins of the measuring servers: the heart rate in a series of a face's mean
// colours (time in seconds, mean red, green, blue), found as the strongest frequency of their
// chrominance signal between 0.7 and 4 Hz, with its SNR in dB.
package com.cyvatro.standin;

import java.util.List;

final class PulseSpectrum {

    private PulseSpectrum() {
    }

    /** {beats per minute, SNR in dB}, or null for less than 5 seconds of samples. */
    static double[] heartRate(List<double[]> samples) {
        int n = samples.size();
        if (n < 2 || samples.get(n - 1)[0] - samples.get(0)[0] < 5) return null;
        double[] mean = new double[4];
        for (double[] s : samples) for (int c = 1; c < 4; c++) mean[c] += s[c] / n;
        double[] xs = new double[n], ys = new double[n];
        for (int i = 0; i < n; i++) {
            double[] s = samples.get(i);
            double r = s[1] / mean[1], g = s[2] / mean[2], b = s[3] / mean[3];
            xs[i] = g - b;
            ys[i] = g + b - 2 * r;
        }
        double alpha = std(xs) / (std(ys) + 1e-8);
        double[] signal = new double[n];
        for (int i = 0; i < n; i++) signal[i] = xs[i] + alpha * ys[i];
        double m = 0;
        for (double v : signal) m += v / n;
        int bins = 331;
        double[] power = new double[bins];
        int peak = 0;
        for (int k = 0; k < bins; k++) {
            double f = 0.7 + 0.01 * k, re = 0, im = 0;
            for (int i = 0; i < n; i++) {
                double a = 2 * Math.PI * f * samples.get(i)[0];
                re += (signal[i] - m) * Math.cos(a);
                im += (signal[i] - m) * Math.sin(a);
            }
            power[k] = re * re + im * im;
            if (power[k] > power[peak]) peak = k;
        }
        double f0 = 0.7 + 0.01 * peak, inSignal = 0, noise = 0;
        for (int k = 0; k < bins; k++) {
            double f = 0.7 + 0.01 * k;
            if (Math.abs(f - f0) <= 0.1 || Math.abs(f - 2 * f0) <= 0.2) inSignal += power[k];
            else noise += power[k];
        }
        return new double[]{f0 * 60, 10 * Math.log10(inSignal / Math.max(noise, 1e-12))};
    }

    private static double std(double[] v) {
        double m = 0, s = 0;
        for (double x : v) m += x / v.length;
        for (double x : v) s += (x - m) * (x - m) / v.length;
        return Math.sqrt(s);
    }
}
