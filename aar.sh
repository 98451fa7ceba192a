#!/usr/bin/env bash
# Build step, run by Maven (antrun, generate-sources) as: bash aar.sh BASEDIR TARGET_DIR
# Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the main (or, test-only ones, the test) class path, and makes R for the app
# and every library, with the resource apk that Robolectric loads, in one Debian aapt run.
set -eu
base=$1 target=$2
res=(-S "$base/src/main/res") packages=()
unpack() { # unpack AAR_DIR CLASSES_DIR [AAR_DIR_ALREADY_DONE]
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    [ -n "${3:-}" ] && [ -f "$3/$name.aar" ] && continue
    dir=$target/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: the jar holds nothing but META-INF (support-v4 is such an umbrella)
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; }
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
}
unpack "$target/aar-main" "$target/classes"
mkdir -p "$target/test-classes" "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")"
unpack "$target/aar-test" "$target/test-classes" "$target/aar-main"
