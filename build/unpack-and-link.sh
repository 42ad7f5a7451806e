#!/usr/bin/env bash
# Called by build/android-libs/pom.xml in generate-sources: unpacks the AARs that Maven copied to target/aars and
# target/test-aars, readies the parcelize compiler plugin, then links the app's and the libraries' resources with Debian's aapt, writing
# R.java for the app and each library package, and the resource apk that Robolectric reads.
# Usage: build/unpack-and-link.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

for f in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    d=${f%.aar}
    [ -d "$d" ] && continue
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    # aapt 1 reads ids only as <item type="id">, not the newer <id> form.
    if [ -d "$d/res/values" ]; then
        sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' "$d"/res/values/*.xml
    fi
done

# The parcelize compiler plugin, moved onto the plain compiler's IntelliJ packages.
plugin=$target/kotlin-plugins/parcelize.jar
if [ ! -f "$plugin" ]; then
    java build/RelocateIntellij.java "$target"/kotlin-plugins/kotlin-parcelize-compiler-*.jar "$plugin"
fi

res=()
pkgs=()
for d in "$target"/aars/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then
        pkgs+=("$p")
    fi
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"
