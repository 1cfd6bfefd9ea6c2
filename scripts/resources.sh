#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into the class output, resources for aapt), then runs Debian's aapt to make R
# and the resources apk that Robolectric loads. Called by Maven in generate-sources: resources.sh TARGET FRAMEWORK_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar-res" "$target/test-aar-classes" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar-res" "$target/test-aar-classes" "$target/generated-sources/r"

unpack() { # aar, class dir
    local tmp
    tmp=$(mktemp -d)
    unzip -q -o "$1" -d "$tmp"
    [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2"
    for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    echo "$tmp"
}

res_args=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    tmp=$(unpack "$aar" "$target/classes")
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        mkdir -p "$target/aar-res/$name"
        cp -r "$tmp/res" "$target/aar-res/$name/res"
        res_args+=(-S "$target/aar-res/$name/res")
        pkg=$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
    rm -rf "$tmp"
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$aar" ] || continue
    tmp=$(unpack "$aar" "$target/test-aar-classes")
    rm -rf "$tmp"
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
