#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's resources with the
# libraries' into the apk that Robolectric reads (aapt v1, keeping the ids of the three given R classes), and writes
# the libraries' R classes with the linked ids. Usage: tools/link-resources.sh <build dir>
set -euo pipefail
out=$1
fw=/usr/share/android-framework-res/framework-res.apk
res="java tools/Res.java"
given="src/main/java/com/dradedex/pro/R.java src/main/java/androidx/fragment/R.java src/main/java/androidx/cardview/R.java"
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/aar" "$out/res"

# AARs: classes into the class path (test-only ones into test-classes), resources patched for aapt v1 once.
libs=()
for aar in "$out"/aars/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$out/aar/$name
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    # uCrop 2.2.0 is built on the old support library: Jetifier rewrites it to androidx, as Android's Gradle plugin does.
    if [[ $name == ucrop-* ]]; then java -cp "$out/jetifier/*" tools/Jetify.java "$aar" "$out/$name-jetified.aar"; aar=$out/$name-jetified.aar; fi
    unzip -qo "$aar" -d "$dir"
    classes=$out/classes; [ -e "$out/aars/main/$name.aar" ] || classes=$out/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi; done
    [ -d "$dir/res" ] && $res patch "$dir/res"
    touch "$dir/.done"
  fi
  if [ -e "$out/aars/main/$name.aar" ] && [ -d "$dir/res" ]; then libs+=(-S "$dir/res"); fi
done

link() { # link <apk> <extra aapt args...>
  local apk=$1; shift
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "$@" \
    -S src/main/res -S stubs/res "${libs[@]}" -F "$apk" --output-text-symbols "$out/res"
}
# First pass: which resources exist; second pass: the given R ids pinned by public.xml.
link "$out/res/pass1.ap_"
aapt dump resources "$out/res/pass1.ap_" > "$out/res/pass1.txt"
rm -rf "$out/res/pin"; mkdir -p "$out/res/pin/values"
$res public "$out/res/pass1.txt" "$out/res/pin/values/public.xml" $given
link "$out/app.ap_" -S "$out/res/pin" -J "$out/res"
# aapt v1 wants attr as type 1; the given R classes number anim 1 and attr 4: swap them back in the apk and R.txt.
$res swap "$out/app.ap_" "$out/res/R.txt"

rm -rf "$out/generated-sources/r"
$res rjava "$out/res/R.txt" "$out/generated-sources/r" stubs/imageslider-R.txt=com.denzcoskun.imageslider \
  $(for d in "$out"/aar/*/; do [ -e "$d/R.txt" ] && [ -e "$out/aars/main/$(basename "$d").aar" ] && \
    echo "$d/R.txt=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"; done)

root=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/app.ap_
android_custom_package=com.dradedex.pro
PROPS
