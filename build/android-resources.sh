#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the AAR dependencies on the class
# path and has aapt make the R classes and the resource table that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r" "$target/empty-sourcepath"

aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_aars=$(aars "$target/classpath-main.txt")
test_aars=$(aars "$target/classpath-test.txt" | grep -vxF -f <(echo "$main_aars") || true)

res_args=()
packages=()
unpack() { # unpack AAR $1, classes into $2
  local aar=$1 into=$2 dir
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$into"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for a in $main_aars; do unpack "$a" "$target/classes"; done
for a in $test_aars; do unpack "$a" "$target/test-classes"; done

# R packages that the sources import, less those whose R class the sources hold themselves
src=src/main/java
own_r=$(find "$src" -name R.java | sed "s|^$src/||; s|/R.java$||; s|/|.|g")
imported=$( { grep -rhoE '^import [A-Za-z0-9_.]+\.R;' "$src" $(ls -d stubs 2>/dev/null) || true; } | sed 's/^import //; s/\.R;$//' | sort -u)
extra=$( (echo "$imported"; printf '%s\n' "${packages[@]}") | grep -v '^cn\.talrolor\.promotion$' | grep -vxF -f <(echo "$own_r") | sort -u | grep . | paste -sd: -)

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"

# R aliases: an AppResources class that the sources import (or use in its own package) and do not
# hold stands for the app's R, so it is made from the app's R under that name.
r=$target/generated-sources/r
for fq in $( { grep -rhoE '^import [A-Za-z0-9_.]+\.AppResources;' "$src" || true; } | sed 's/^import //; s/;$//'; echo app.base.AppResources); do
  pkg=${fq%.AppResources}; dir=${pkg//.//}
  [ -f "$src/$dir/AppResources.java" ] || [ -f "stubs/$dir/AppResources.java" ] && continue
  mkdir -p "$r/$dir"
  sed "s/^package cn\.talrolor\.promotion;/package $pkg;/; s/^public final class R {/public final class AppResources {/" \
    "$r/cn/talrolor/promotion/R.java" > "$r/$dir/AppResources.java"
done
