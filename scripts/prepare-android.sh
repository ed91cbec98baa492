#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes where javac and surefire find them (main AARs in target/classes,
# test-only AARs in target/test-classes), and runs Debian's aapt once over the app's resources and
# every AAR's res/: it writes R.java for the app and each library package, and the compiled
# resources (target/ump.ap_) that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/tmp" "$target/generated-sources/r"

unpack() { # $1 = folder of .aar files, $2 = where their classes go
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir="$target/aar/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' > /dev/null; fi
        done
        echo "$dir"
    done
}

main_dirs=$(unpack "$target/aar/main" "$target/classes")
unpack "$target/aar/test" "$target/test-classes" > /dev/null

# A library's resources come before those of its dependencies.
res=()
packages=()
for first in design appcompat-v7 recyclerview-v7; do
    for dir in $main_dirs; do
        case "$dir" in */com.android.support.$first) res+=(-S "$dir/res") ;; esac
    done
done
for dir in $main_dirs; do
    case "$dir" in
        */com.android.support.design|*/com.android.support.appcompat-v7|*/com.android.support.recyclerview-v7) ;;
        *) if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi ;;
    esac
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" "${res[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/ump.ap_"
