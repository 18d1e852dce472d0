#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put every AAR in target/aar-files
# (and the non-test ones also in target/aar-files-main).
# 1) unpacks each AAR; 2) test-only AARs (androidx.test:monitor...): merges their classes.jar into target/test-classes
#    (main AARs' classes reach the class path as the aar-classes module's jar);
# 3) aapt-links app res + all AAR res against API 29 framework-res -> target/app.ap_ and R.java for app + lib packages;
# 4) writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aars" "$GEN"; mkdir -p "$T/aars" "$GEN" "$T/test-classes/com/android/tools"
RES=(-S "$B/../src/main/res"); PKGS=()
for a in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  if [ ! -e "$T/aar-files-main/$(basename "$a")" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/test-classes"; fi
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility: <id name=x/> shorthand, and format= on android: attrs inside declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # aapt v1 rejects forward @id/ references in layouts (aapt2 allows them)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf "%s\n" "${PKGS[@]}" com.tapjoy.android | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/../src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/../src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=net.telmelor.android
PROPS
echo "build-res: $(ls "$T"/aar-files/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R.java files"
