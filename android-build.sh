#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path, makes R
# with Debian's aapt and writes the config Robolectric reads. Usage: android-build.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

merge() { # merge <aar dir> <out jar>: one jar of every AAR's classes
  local work=$aars/unpacked/$(basename "$1")
  [ -f "$2" ] && return
  local classes=$aars/classes/$(basename "$1")
  rm -rf "$work" "$classes" && mkdir -p "$work" "$classes" "$(dirname "$2")"
  for aar in "$1"/*.aar; do
    local name; name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$work/$name"
    for jar in "$work/$name/classes.jar" "$work/$name"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ] # 11: nothing but META-INF
    done
  done
  (cd "$classes" && jar cf "$2" .)
}
merge "$aars/main" "$aars/jars/main/classes.jar"
merge "$aars/test" "$aars/jars/test/classes.jar"

res=() packages=()
for dir in "$aars"/unpacked/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r" "$target/robolectric-config/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.yxt.stu
EOF
