#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/<name>/ (classes.jar, libs/,
# res/, R.txt, AndroidManifest.xml, assets/) and merges the classes of every classes.jar and libs/*.jar
# into target/classes, which becomes this module's jar.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "aar/$name" 2>/dev/null || true
  for j in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do
    # Kotlin finds top-level and extension functions through META-INF/*.kotlin_module: keep those
    [ ! -f "$j" ] || unzip -q -o "$j" -x 'META-INF/*[^e]' 'META-INF/*/*' 'module-info.class' -d classes || [ $? = 11 ]
  done
done
echo "unpacked $(ls aar | wc -l) AARs"
