#!/usr/bin/env bash
# Build step that pom.xml runs (generate-sources). Maven copied the AndroidX/Compose AARs to target/aar/{main,test};
# this puts each AAR's classes.jar (and libs/*.jar) on the class path (target/classes, or target/test-classes for
# test-only AARs), then compiles the app's resources, with every AAR's resources as overlays, with Debian's aapt into
# the R classes (app and libraries) and the resource package that Robolectric loads.
set -euo pipefail
base=$1; T=${2:-$base/target}; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"; mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
pkgs=(); res=()
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for f in "$T"/aar/$kind/*.aar; do
    n=$(basename "$f" .aar)
    [ $kind = test ] && [ -e "$T/aar/main/$n.aar" ] && continue
    x=$T/aar-x/$n; mkdir -p "$x"; unzip -q -o "$f" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      # aapt 1 (Android 10) rejects <id name=".."/> and the API 31 attribute android:lStar
      find "$x/res" -name '*.xml' -path '*values*' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
      res+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" -I "$FW" --extra-packages "$extra" -F "$T/resources.ap_"
