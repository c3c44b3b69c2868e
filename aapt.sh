#!/usr/bin/env bash
# Build step, run by pom.xml at generate-sources: unpacks the AARs that Maven copied to target/aars
# (per scope), puts their classes on the class paths (test ones on the test path), and runs aapt over
# the app's and their resources: R.java for every package, and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=() pkgs=
for a in aars/*/*.aar; do
  d=aar/$(basename "$a" .aar)
  mkdir "$d" && (cd "$d" && jar xf "../../$a")
  out=classes; [[ $a == aars/test/* ]] && out=test-classes
  [ -f "$d/classes.jar" ] && (cd $out && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
