#!/usr/bin/env bash
# Run by Maven in generate-sources, as scripts/aapt.sh TARGET, on the AARs that it copied to
# TARGET/aar (main) and TARGET/aar-test (test only):
# - unpacks each AAR; its classes.jar and libs/*.jar go into TARGET/classes or TARGET/test-classes;
# - compiles src/main/res with every AAR's res/ by Debian's aapt into R.java for the app and for
#   each library package (TARGET/generated-sources/r) and the resource APK TARGET/resources.apk;
# - writes com/android/tools/test_config.properties, which points Robolectric at that APK.
set -euo pipefail
target=$(cd "$1" && pwd)
dirs=() packages=(com.google.android.material)
for kind in aar aar-test; do
  classes=$target/classes
  [ $kind = aar ] || classes=$target/test-classes
  mkdir -p "$classes"
  for file in "$target/$kind"/*.aar; do
    [ -e "$file" ] || continue
    aar=${file%.aar}
    rm -rf "$aar" && mkdir -p "$aar"
    (cd "$aar" && jar xf "$file")
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ ! -e "$jar" ] || (cd "$classes" && jar xf "$jar")
    done
    [ $kind = aar ] && [ -d "$aar/res" ] || continue
    # aapt refuses <id name="x"/>; <item type="id" name="x"/> says the same thing
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    dirs+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.apk"
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$target/resources.apk" \
  "$PWD/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
