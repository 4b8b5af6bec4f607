/*
 * Reads the pdfFilePath navigation argument from a Bundle for the PDF viewer. fromBundle always
 * stores the key, using null when the Bundle lacks it, and equals and hashCode compare that single
 * value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PdfViewerFragmentArgs {
  private final HashMap arguments = new HashMap();

  private PdfViewerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PdfViewerFragmentArgs fromBundle(Bundle bundle) {
    PdfViewerFragmentArgs __result = new PdfViewerFragmentArgs();
    // The Bundle must be non-null; its class loader is set before any value is read.
    bundle.setClassLoader(PdfViewerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pdfFilePath")) {
      String pdfFilePath;
      pdfFilePath = bundle.getString("pdfFilePath");
      __result.arguments.put("pdfFilePath", pdfFilePath);
    } else {
      // A missing key is stored as null, so getPdfFilePath returns null instead of failing.
      __result.arguments.put("pdfFilePath", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPdfFilePath() {
    return (String) arguments.get("pdfFilePath");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PdfViewerFragmentArgs that = (PdfViewerFragmentArgs) object;
    // Instances built by fromBundle always hold the key, so this check only matters for instances
    // that do not.
    if (arguments.containsKey("pdfFilePath") != that.arguments.containsKey("pdfFilePath")) {
      return false;
    }
    if (getPdfFilePath() != null ? !getPdfFilePath().equals(that.getPdfFilePath()) : that.getPdfFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null path hashes to 31; otherwise the result is 31 + the path's hash.
    result = 31 * result + (getPdfFilePath() != null ? getPdfFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PdfViewerFragmentArgs{" +
        "pdfFilePath=" + getPdfFilePath() +
        "}";
  }
}
