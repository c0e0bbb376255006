// Stand-in for the PDF viewer library's page fit policy (its native renderer is not to be had here).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
