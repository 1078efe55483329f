#!/usr/bin/env bash
# Links the app's resources with those of its AARs (unpacked by build/android-libs) using Debian's
# aapt (v1) against Debian's framework-res.apk. Writes R.java for the app and for every package that
# reads an R (target/generated-sources/r), the resource package target/resources.ap_ and, for
# Robolectric, target/generated-test-resources/com/android/tools/test_config.properties, and BuildConfig.
# aapt v1 can't read some AAR resources as they come; it links sanitised copies (sanitize-res.py).
set -euo pipefail
cd "$(dirname "$0")/.."
AARS=build/android-libs/target/aar
OUT=${1:-target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -d "$AARS" ] || { echo "run: mvn -q -f build/android-libs/pom.xml install" >&2; exit 1; }
rm -rf "$OUT/aar-res" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar-res" "$OUT/generated-sources/r" "$OUT/generated-test-resources/com/android/tools"
python3 build/sanitize-res.py "$AARS" "$OUT/aar-res"
# The app's own packages that read an R, and each library's package
APP_PKGS=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
LIB_PKGS=$(for m in "$AARS"/*/AndroidManifest.xml; do
  d=$(dirname "$m"); [ -d "$OUT/aar-res/$(basename "$d")" ] || [ -f "$d/R.txt" ] || continue
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | tr '\n' ':')
RES_ARGS=(-S src/main/res)
for d in "$OUT"/aar-res/*; do RES_ARGS+=(-S "$d"); done
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -m -J "$OUT/generated-sources/r" \
  --extra-packages "${APP_PKGS}${LIB_PKGS%:}" -F "$OUT/resources.ap_"
# android:lStar (API 31) is left out of the styleables (sanitize-res.py), but androidx.core reads
# R.styleable.ColorStateListItem_android_lStar when it inflates a colour list: give it app:lStar's index.
grep -rlZ "ColorStateListItem_lStar =" "$OUT/generated-sources/r" | xargs -0 -r sed -i \
  's/^\( *\)public static \(final \)\?int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
# BuildConfig, as the Android build writes it for the app (the code reads FLAVOR; no flavour here)
cat > "$OUT/generated-sources/r/com/cyvatro/scanner/BuildConfig.java" <<JAVA
package com.cyvatro.scanner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvatro.scanner";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
}
JAVA
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_custom_package=com.cyvatro.scanner
PROPS
